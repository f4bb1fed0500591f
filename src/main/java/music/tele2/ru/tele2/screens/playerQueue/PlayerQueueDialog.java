/*
 * Shows the player's current song queue in a full-screen dialog. onCreateView inflates the layout,
 * binds its views, injects the presenter and queue info, asks the presenter for songs and then
 * sets up the list. The presenter answers through attach, which writes the subtitle and installs a
 * new adapter. Binding must come before injection and injection before getSongs, because getSongs
 * needs the presenter and attach writes to the bound views.
 */
package music.tele2.ru.tele2.screens.playerQueue;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.SongsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.VerticalDecoration;
import music.tele2.ru.tele2.custom.dialogs.WhiteFullScreenDialog;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.playerQueue.adapter.QueueSongAdapter;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueuePresenter;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueView;
import music.tele2.ru.tele2.screens.playerQueue.dagger.DaggerQueueComponent;
import music.tele2.ru.tele2.screens.playerQueue.dagger.QueueModule;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.formatedStrings.FormatStringUtils;

public class PlayerQueueDialog extends WhiteFullScreenDialog implements PlayerQueueView {

    /**
     * The fully qualified class name is used as the fragment tag when the dialog is shown.
     */
    public static final String TAG = PlayerQueueDialog.class.getName();

    @Inject
    PlayerQueuePresenter presenter;
    @Inject
    PlayerQueueAppInfo queueAppInfo;

    @BindView(R.id.text_subtitle)
    FontedTextView mSubtitle;
    @BindView(R.id.recycler_queue)
    RecyclerView mRecycler;

    /**
     * Filled in pixels when the views are bound, before initRecycler reads it.
     */
    @BindDimen(R.dimen.music_song_decorator_margin)
    int mDecoratorMargin;

    Unbinder unbinder;
    /**
     * Replaced by a new adapter on each attach call.
     */
    SongsAdapter songsAdapter;

    /**
     * Each call creates a fresh dialog and shows it through the activity's support fragment
     * manager.
     */
    public static void start(CoreActivity activity) {
        PlayerQueueDialog queueDialog = new PlayerQueueDialog();
        queueDialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including re-creation after a saved state is restored.
        StatsSender.sendSimpleUI("Line");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_queue, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must follow bind and precede initViews, since initViews calls the injected presenter.
        initDagger();
        initViews();
        initRecycler();
        return view;
    }

    /**
     * QueueModule gets this dialog, and the built component fills the presenter and queueAppInfo
     * fields.
     */
    private void initDagger() {
        DaggerQueueComponent.builder()
                .appComponent(App.getNetComponent())
                .queueModule(new QueueModule(this))
                .build()
                .inject(this);
    }

    private void initRecycler() {
        // Default LinearLayoutManager orientation is vertical, which matches the vertical
        // decoration added here.
        LinearLayoutManager manager = new LinearLayoutManager(App.get());
        VerticalDecoration decoration = new VerticalDecoration(mDecoratorMargin);
        mRecycler.addItemDecoration(decoration);
        mRecycler.setLayoutManager(manager);
    }

    private void initViews() {
        // attach may run before initRecycler if the presenter answers at once, so the adapter can
        // be set before the layout manager.
        presenter.getSongs();
    }

    // Subtitle depends on the queue source: simple, playlist, album or artist
    private void initSubtitle(int amount) {
        String songsCount = FormatStringUtils.getFormattedTracksCount(amount);
        // A type other than 0 to 3 leaves subtitle null, and the text view is then set to null.
        String subtitle = null;
        // Types 1 to 3 read the title of the playlist, album or artist, so the matching getter
        // must return a non-null object for that type.
        switch (queueAppInfo.getType()) {
            case 0:
                subtitle = String.format(getString(R.string.queue_simple_subtitle), songsCount);
                break;
            case 1:
                subtitle = String.format(getString(R.string.queue_playlist_subtitle), queueAppInfo.getPlaylist().getTitle(), songsCount);
                break;
            case 2:
                subtitle = String.format(getString(R.string.queue_album_subtitle), queueAppInfo.getAlbum().getTitle(), songsCount);
                break;
            case 3:
                subtitle = String.format(getString(R.string.queue_artist_subtitle), queueAppInfo.getArtist().getTitle(), songsCount);
                break;
        }
        mSubtitle.setText(subtitle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound fields and the cancel listener, so mSubtitle and
        // mRecycler are null from here on.
        unbinder.unbind();
    }

    @OnClick(R.id.button_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @Override
    public void attach(List<Song> songs) {
        // The count comes from the list size, so an empty queue still gets a subtitle, formatted
        // for zero tracks.
        initSubtitle(songs.size());
        // The cast requires the hosting activity to be a CoreActivity, which start guarantees when
        // the dialog is opened through it.
        songsAdapter = new QueueSongAdapter(songs, null, (CoreActivity) getActivity());
        mRecycler.setAdapter(songsAdapter);
    }
}
