/*
 * Base full-screen dialog for a context menu. onCreateView inflates the layout, binds the views,
 * then runs the subclass hooks getArgs and initViews before building the list. initRecycler asks
 * the subclass for its ContextElement list through getElements, hands it to a ContextAdapter and
 * registers this dialog for clicks. A row click therefore comes back to clickElement, which
 * forwards it to one of the ContextClickInterface methods a subclass implements. The cancel button
 * only dismisses.
 */
package music.tele2.ru.tele2.screens.contextMenu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.dialogs.WhiteFullScreenDialog;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.screens.contextMenu.adapter.ContextAdapter;
import music.tele2.ru.tele2.screens.contextMenu.adapter.ContextElementClickInterface;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElement;
import music.tele2.ru.tele2.screens.contextMenu.util.ContextGenerator;

public abstract class ContextDialog extends WhiteFullScreenDialog implements ContextElementClickInterface, ContextClickInterface {

    @BindView(R.id.text_title_top)
    protected FontedTextView mTitleTop;
    @BindView(R.id.image_holder)
    protected ImageView mImage;
    @BindView(R.id.text_title)
    protected FontedTextView mTitle;
    @BindView(R.id.text_subtitle)
    protected FontedTextView mSubtitle;
    @BindView(R.id.recycler_context)
    protected RecyclerView mRecycler;

    protected ContextGenerator contextGenerator;
    protected ContextAdapter contextAdapter;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_context_menu, container, false);
        // Views are bound before the hooks below run, so getArgs, initViews and initRecycler can
        // use the bound fields.
        unbinder = ButterKnife.bind(this, v);
        getArgs();
        initViews();
        initRecycler();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so the hooks and any later code must not
        // touch them.
        unbinder.unbind();
    }


    protected abstract void initViews();

    protected abstract void getArgs();

    protected void initRecycler() {
        // The layout manager is created with the application context from App.get rather than with
        // the dialog's context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.get());
        mRecycler.setLayoutManager(linearLayoutManager);
        // A new generator is made each time the view is created and is lent to the subclass only
        // through getElements.
        contextGenerator = new ContextGenerator();
        ArrayList<ContextElement> elements = getElements(contextGenerator);
        contextAdapter = new ContextAdapter(elements);
        // Rows report clicks back to this dialog's clickElement.
        contextAdapter.setContextClick(this);
        mRecycler.setAdapter(contextAdapter);
    }

    protected abstract ArrayList<ContextElement> getElements(ContextGenerator contextGenerator);

    @OnClick(R.id.button_cancel)
    public void onCancel() {
        dismiss();
    }

    // Dispatches the clicked menu element by its type code
    @Override
    public void clickElement(ContextElement contextElement) {
        // A type outside 1 to 8 matches no case, and the click does nothing.
        switch (contextElement.type) {
            case 1:
                clickGoToAlbum();
                break;
            case 2:
                clickAddToFavorites();
                break;
            case 3:
                clickRemoveFromFavorites();
                break;
            case 4:
                clickAddToPlaylist();
                break;
            case 5:
                clickRemoveFromPlaylist();
                break;
            case 6:
                clickDownload();
                break;
            case 7:
                clickShare();
                break;
            case 8:
                clickRemoveFromDownload();
                break;
        }
    }
}
