package music.tele2.ru.tele2.screens.main.musicPage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {

    @Test
    public void musicPageShowsTheMainBlock() {
        Activity core = AppHarness.launchSignedIn();
        RecyclerView music = core.findViewById(R.id.recycler_music);
        AppHarness.waitFor("main block", () -> music.getAdapter() != null && music.getAdapter().getItemCount() > 1);
        layout(music);
        System.out.println("rows " + music.getAdapter().getItemCount() + " children " + music.getChildCount());
        for (int i = 0; i < music.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = music.findViewHolderForAdapterPosition(i);
            System.out.println(i + " " + (h == null ? null : h.getClass().getSimpleName()));
            if (h != null) dump(h.itemView, "  ");
        }
    }

    private static void dump(View v, String indent) {
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            layout(r);
            System.out.println(indent + "recycler " + (r.getAdapter() == null ? null : r.getAdapter().getItemCount()) + " children " + r.getChildCount());
        }
        if (v instanceof android.widget.TextView) System.out.println(indent + ((android.widget.TextView) v).getText());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static void layout(RecyclerView r) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
    }
}
