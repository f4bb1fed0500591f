/*
 * Header row for the music list that binds one underlined title view and sets it from the
 * music_header string resource, so the text does not depend on the title passed to attach.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.UnderlinedFontedTextView;
import music.tele2.ru.tele2.utils.mvp.MvpBaseHolder;

public class EmptyHeaderHolder extends MvpBaseHolder {

    @BindView(R.id.text_title)
    UnderlinedFontedTextView mTitle;

    public EmptyHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void attach(String title) {
        mTitle.setText(R.string.music_header);
    }

}
