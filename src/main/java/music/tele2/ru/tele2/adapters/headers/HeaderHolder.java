/*
 * Shows a section header: a title and a number, both taken from a pair.
 */
package music.tele2.ru.tele2.adapters.headers;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class HeaderHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.text_header_title) FontedTextView mTitle;
    @BindView(R.id.text_header_count) FontedTextView mTextCount;

    public HeaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The pair's first value is the title; the second is the count, printed through
     * String.valueOf, so a null count shows as the text null.
     */
    public void attach(Pair<String,Integer> headerInfo) {
        mTitle.setText(headerInfo.first);
        mTextCount.setText(String.valueOf(headerInfo.second));
    }
}
