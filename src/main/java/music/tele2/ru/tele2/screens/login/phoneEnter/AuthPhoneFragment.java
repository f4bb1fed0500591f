/*
 * Lets the user type a ten-digit local phone number and asks the presenter to send a login code to
 * it. Input reaches requestLoginCode either from the text watcher, as soon as the masked field
 * holds ten raw digits, or from the keyboard Done action. requestLoginCode stores the full number,
 * which later feeds the code-entry screen and both retry snackbars. The presenter reports back
 * through the AuthPhoneView methods, which show or hide the host activity's progress, move on to
 * code entry or show snackbars. The watcher is attached only between onResume and onPause, and the
 * presenter's subscriptions are cleared in onDestroyView.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.maskedEditText.MaskedEditText;
import music.tele2.ru.tele2.screens.login.AbstractAuthFragment;
import music.tele2.ru.tele2.screens.login.CoreAuthActivity;
import music.tele2.ru.tele2.screens.login.codeEnter.CodeEnterFragment;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhonePresenter;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneView;
import music.tele2.ru.tele2.screens.login.phoneEnter.dagger.AuthPhoneModule;
import music.tele2.ru.tele2.screens.login.phoneEnter.dagger.DaggerAuthPhoneComponent;
import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.browser.BrowserOpener;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;

public class AuthPhoneFragment extends AbstractAuthFragment implements AuthPhoneView
{
	public static final String TAG = AuthPhoneFragment.class.getName();

	/**
	 * Compared with getRawText, so it counts only typed digits, never mask characters.
	 */
	private static final int PHONE_LENGTH = 10;

	@BindView(R.id.edit_registration_phone)
	MaskedEditText mEditText;

	@BindView(R.id.view_license)
	TextView mViewLicense;

	@BindView(R.id.view_root)
	View mRootView;

	@Inject
	AuthPhoneView view;
	@Inject
	AuthPhonePresenter presenter;

	/**
	 * Set by clear() and consumed by the next onResume, so the field is emptied only once the view
	 * is back on screen.
	 */
	private boolean isNeedClearing = false;

	/**
	 * Holds the number with the country code already prepended, for example raw "1234567890"
	 * becomes "71234567890"; it stays null until the first request.
	 */
	private String mPhoneNumber;

	private TextWatcher textWatcher = new TextWatcher()
	{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
			String msisdn =  mEditText.getRawText();

			// Fires on every change that leaves exactly ten digits, so there is no separate submit
			// button step; shorter or longer input, including the empty text set by onResume, does
			// nothing.
			if (msisdn.length() == PHONE_LENGTH)
			{
				// prepend the country code to the local number
				requestLoginCode("7" + msisdn);
			}
		}

		@Override
		public void afterTextChanged(Editable s)
		{

		}
	};

	/**
	 * Returns false right after sending the request and true in every other case, including
	 * actions other than Done and incomplete numbers.
	 */
	private TextView.OnEditorActionListener keyboardListener = new TextView.OnEditorActionListener()
	{
		@Override
		public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
		{
			boolean isConsumed = true;

			if (actionId == EditorInfo.IME_ACTION_DONE) 
			{
				if (mEditText != null && mEditText.getRawText().length() == PHONE_LENGTH)
				{
					requestLoginCode("7" + mEditText.getRawText());
					isConsumed = false;
				}
			}

			return isConsumed;
		}
	};

	/**
	 * Adds the fragment without a back stack entry and without animations; commitAllowingStateLoss
	 * lets this run even after the activity has saved its state.
	 */
	public static void startFirst(final AppCompatActivity coreActivity)
	{
		final AuthPhoneFragment albumFragment = new AuthPhoneFragment();

		final FragmentTransaction transaction = coreActivity.getSupportFragmentManager()
				.beginTransaction();

		transaction.add(
				R.id.activity_core_main_content,
				albumFragment,
				TAG
		);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Replaces the current content with slide animations and records the change on the back stack,
	 * so Back returns to the previous screen; plain commit throws if the activity state is already
	 * saved.
	 */
	public static void start(final AppCompatActivity coreActivity)
	{
		final AuthPhoneFragment albumFragment = new AuthPhoneFragment();

		final FragmentTransaction transaction = coreActivity.getSupportFragmentManager()
				.beginTransaction();

		transaction.setCustomAnimations(
				R.anim.slide_from_right,
				R.anim.exit_to_left,
				R.anim.slide_from_left,
				R.anim.exit_to_right);

		transaction.replace(
				R.id.activity_core_main_content,
				albumFragment,
				TAG
		);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StatsSender.sendSimpleUI("Log In Window");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);

		// The presenter must already be injected here; onDaggerInit is the only place in this
		// class that fills it.
		presenter.onCreate();

		return view;
	}

	@Override
	public void onDaggerInit()
	{
		// The module receives this fragment, and inject then fills both the view and presenter
		// fields.
		DaggerAuthPhoneComponent.builder()
				.appComponent(App.getNetComponent())
				.authPhoneModule(new AuthPhoneModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Attached here and removed in onPause, so text changes while the fragment is not resumed
		// never trigger a request.
		mEditText.setTextWatcher(textWatcher);

		// The watcher is already attached, but empty text has length zero and so sends nothing.
		if (isNeedClearing) {
			mEditText.setText("");
			isNeedClearing = false;
		}
	}

	@Override
	public void onPause()
	{
		mEditText.removeTextWatcher(textWatcher);
		super.onPause();
	}

	@Override
	public int onLayoutCreate()
	{
		return R.layout.fragment_auth_phone;
	}

	@Override
	public void initViews()
	{
		mEditText.setKeepHint(true);

		mEditText.setOnEditorActionListener(keyboardListener);

		SpannableString spannableString = new SpannableString(getString(R.string.registration_phone_hint_2));

		// Fixed character offsets into the string resource: if that text changes or becomes
		// shorter than 74 characters, these must change too, or setSpan throws.
		int phoneStart = 47;
		int phoneEnd = 74;

		ClickableSpan clickableSpan = new ClickableSpan()
		{
			@Override
			public void onClick(View widget)
			{
				hideKeyboard();
				StatsSender.sendOpenUserTermsLogic("PhoneEntering");
				BrowserOpener.openUserAgreement(getActivity());
			}

			@Override
			public void updateDrawState(TextPaint ds)
			{
				// Keeps the link colour from the colour span but drops the default underline.
				ds.setUnderlineText(false);
			}
		};

		spannableString.setSpan(clickableSpan, phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.azure)), phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		mViewLicense.setText(spannableString);
		// Without LinkMovementMethod the ClickableSpan would never receive taps.
		mViewLicense.setMovementMethod(LinkMovementMethod.getInstance());

		showKeyboard();
	}

	/**
	 * Requires the host to be a CoreAuthActivity; any other activity makes this cast fail.
	 */
	@Override
	public void showProgress(AbstractActivity.OnCancelDialogListener listener)
	{
		((CoreAuthActivity)getActivity()).showProgress(listener);
	}

	@Override
	public void hideProgress()
	{
		((CoreAuthActivity)getActivity()).hideProgress();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Clearing the presenter's subscriptions here cancels any request still running, so no
		// callback reaches the destroyed view.
		presenter.onDestroy();
		if (mEditText != null) {
			mEditText.setOnEditorActionListener(null);
		}
	}

	@Override
	public void gotoNextPage()
	{
		// next screen: Code Enter Page
		if (getActivity() != null) {
			// Passes the stored number with its country code; nothing happens if the fragment is
			// already detached.
			CodeEnterFragment.start((AppCompatActivity)getActivity(), mPhoneNumber);
		}
	}

	@Override
	public void numberNotCorrect()
	{
		SnackBarUtil.errorPhoneNotCorrect(mRootView, view -> {});
	}

	public void requestLoginCode(String msisdn)
	{
		hideKeyboard();

		// Stored before the call so success and both retry paths use this exact number.
		mPhoneNumber = msisdn;

		StatsSender.sendSimpleSubscription("UserAskedCode");

		presenter.requestLoginCode(msisdn);
	}

	@Override
	protected EditText getInputView()
	{
		return mEditText;
	}

	/**
	 * Only marks the field for emptying; the text itself changes in the next onResume.
	 */
	public void clear() {
		isNeedClearing = true;
	}

	@Override
	public void onError() {
		// Retry calls the presenter directly with the stored number, so it skips the keyboard
		// hiding and statistics event that requestLoginCode sends.
		SnackBarUtil.error(mRootView, view -> 	presenter.requestLoginCode(mPhoneNumber));
	}

	@Override
	public void noNetworkToast() {
		SnackBarUtil.noInternet(mRootView, view -> presenter.requestLoginCode(mPhoneNumber));

	}
}
