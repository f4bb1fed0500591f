package music.tele2.ru.tele2.custom.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import music.tele2.ru.tele2.R;

/**
 * EditText that shows the typed digits through a mask (attribute mask): each '#' takes the next
 * digit, every other character is shown as it is. With mask "+7 (###) ###-##-##" the digits
 * 9001234567 show as "+7 (900) 123-45-67". Only digits are taken, at most as many as the mask has
 * '#'. getRawText gives the typed digits alone.
 */
public class MaskedEditText extends AppCompatEditText {

    private static final char PLACEHOLDER = '#';

    private String mMask;
    private int mMaxRawLength;
    private final StringBuilder mRaw = new StringBuilder();
    /**
     * Raw position that the cursor is put after once the text is formatted again.
     */
    private int mRawSelection;
    private boolean mEditing;
    private boolean mKeepHint;
    private TextWatcher mTextWatcher;

    public MaskedEditText(Context context) {
        super(context);
        init(null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mMask = a.getString(R.styleable.MaskedEditText_mask);
        if (mMask == null) {
            mMask = "";
        }
        a.recycle();
        for (int i = 0; i < mMask.length(); i++) {
            if (mMask.charAt(i) == PLACEHOLDER) {
                mMaxRawLength++;
            }
        }
        // Added first, so the raw text is up to date before any other watcher is told. An inner
        // watcher: a method of this view named onTextChanged would also override TextView's own,
        // and each edit would be taken twice.
        addTextChangedListener(new Watcher());
    }

    /**
     * The typed digits without the mask's characters.
     */
    public String getRawText() {
        return mRaw.toString();
    }

    /**
     * With keepHint the field stays empty while nothing is typed, so the hint shows. Without it,
     * the mask's characters before its first '#' are shown then.
     */
    public void setKeepHint(boolean keepHint) {
        mKeepHint = keepHint;
        format();
    }

    /**
     * The one watcher told of each edit, after the raw text has changed and before the text is
     * formatted again (the formatting itself is not reported).
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        if (mTextWatcher == textWatcher) {
            mTextWatcher = null;
        }
    }

    private class Watcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (mEditing) {
                return;
            }
            if (count > 0) {
                int from = rawIndexAt(start);
                int to = rawIndexAt(start + count);
                // Only mask characters were deleted (backspace over ") "): the digit before them
                // goes instead.
                if (from == to && after == 0 && from > 0) {
                    from--;
                }
                mRaw.delete(from, to);
                mRawSelection = from;
            }
            if (mTextWatcher != null) {
                mTextWatcher.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mEditing) {
                return;
            }
            if (count > 0) {
                int position = rawIndexAt(start);
                StringBuilder digits = new StringBuilder();
                for (int i = start; i < start + count; i++) {
                    char c = s.charAt(i);
                    // A digit standing where the mask has that same character is the mask's own
                    // (the 7 of "+7" when formatted text is set back, e.g. on state restore).
                    boolean maskOwn = i < mMask.length() && mMask.charAt(i) != PLACEHOLDER && mMask.charAt(i) == c;
                    if (Character.isDigit(c) && !maskOwn) {
                        digits.append(c);
                    }
                }
                mRaw.insert(position, digits);
                if (mRaw.length() > mMaxRawLength) {
                    mRaw.setLength(mMaxRawLength);
                }
                mRawSelection = Math.min(position + digits.length(), mRaw.length());
            }
            if (mTextWatcher != null) {
                mTextWatcher.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mEditing) {
                return;
            }
            format();
            if (mTextWatcher != null) {
                mTextWatcher.afterTextChanged(getText());
            }
        }
    }

    /**
     * Shows the raw text through the mask and puts the cursor after the last edited digit.
     */
    private void format() {
        StringBuilder text = new StringBuilder();
        int rawIndex = 0;
        int selection = 0;
        for (int i = 0; i < mMask.length(); i++) {
            char m = mMask.charAt(i);
            if (m == PLACEHOLDER) {
                if (rawIndex == mRaw.length()) {
                    break;
                }
                text.append(mRaw.charAt(rawIndex++));
                if (rawIndex == mRawSelection) {
                    selection = text.length();
                }
            } else if (rawIndex < mRaw.length() || (rawIndex == 0 && !mKeepHint)) {
                // Mask characters are shown only up to the last digit, and those before the
                // first '#' also while nothing is typed unless the hint is kept.
                text.append(m);
                if (rawIndex == 0 && mRawSelection == 0) {
                    selection = text.length();
                }
            } else {
                break;
            }
        }
        mEditing = true;
        setText(text);
        setSelection(Math.min(selection, text.length()));
        mEditing = false;
    }

    /**
     * The number of digits shown before the given position of the formatted text.
     */
    private int rawIndexAt(int position) {
        int index = 0;
        for (int i = 0; i < position && i < mMask.length(); i++) {
            if (mMask.charAt(i) == PLACEHOLDER) {
                index++;
            }
        }
        return Math.min(index, mRaw.length());
    }
}
