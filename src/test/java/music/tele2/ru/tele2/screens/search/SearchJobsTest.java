package music.tele2.ru.tele2.screens.search;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private CoreActivity core;

    @Test
    public void probe() {
        core = (CoreActivity) AppHarness.launchSignedIn();
        core.findViewById(R.id.action_search).performClick();
        AppHarness.waitFor("search", () -> current() instanceof SearchFragment && current().getView() != null);
        RecyclerView list = core.findViewById(R.id.search_list);
        AppHarness.waitFor("tags", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        dump(list, "");
        ((EditText) core.findViewById(R.id.search_edit)).setText("o");
        AppHarness.waitFor("results", () -> list.getAdapter() instanceof SearchResultsAdapterProbe);
    }

    interface SearchResultsAdapterProbe {}

    private Fragment current() {
        return core.getSupportFragmentManager().findFragmentById(R.id.frame_container_core);
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    private static void dump(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v.getVisibility() != View.VISIBLE ? " [hidden]" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
