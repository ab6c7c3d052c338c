/*
 * Phone number input that, once addWatcherListener is called, reformats typed digits into groups
 * of three, four and four, with spaces at positions 3 and 8. It keeps the cursor after the edit
 * and shows a clear button while text is present. getUserName returns the number with all
 * whitespace removed, and an optional listener hears every text change.
 */
package com.cn.ps.component.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.sj.lib.base.view.util.ViewUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.component.login.R;

public class PhoneNumberView extends RelativeLayout{
	private EditText mEditUserName;
	private ImageView mBtnClear;
	private OnTextChangedListener mOnTextChangedListener;

	public EditText getEditUserName() {
		return mEditUserName;
	}

	public PhoneNumberView(Context context) {
		super(context);
	}

	public PhoneNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public static PhoneNumberView newInstance(ViewGroup viewGroup) {
		return (PhoneNumberView) ViewUtils.newInstance(viewGroup, R.layout.layout_phone_number_view);
	}

	public static PhoneNumberView newInstance(Context context) {
		return (PhoneNumberView) ViewUtils.newInstance(context, R.layout.layout_phone_number_view);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		mEditUserName = findViewById(R.id.edit_phone_number);
		mBtnClear = findViewById(R.id.btn_image_clear);
		// Clearing also hides the button and refocuses the input.
		mBtnClear.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				mEditUserName.requestFocus();
				mEditUserName.setText("");
				mBtnClear.setVisibility(View.GONE);
			}
		});
	}

	public void addWatcherListener() {
		mEditUserName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s)) {
					return;
				}
				int len = count;
				// Each of these adds one for a group space that falls inside the inserted range,
				// so the cursor lands after the inserted text, including any new spaces.
				if (start <= 3 && start + count > 3) {
					len = len + 1;
				}
				if (start <= 3 && start + count > 7) {
					len = len + 1;
				}
				if (start > 3 && start <= 8 && start + count > 8) {
					len = len + 1;
				}
				int selection = start + len;
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < s.length(); i++) {
					// Deleting the space at 3 or 8 also drops the digit before it: backspace over
					// the space in 123 4 leaves 124 with the cursor at 2.
					if ((start == 3 || start == 8) && before == 1) {
						if (i == start - 1) {
							selection = selection - 1;
							continue;
						}
					}
					// Spaces anywhere else are dropped, and a space is inserted before the fourth
					// and ninth character, so typing 1234 becomes 123 4.
					if (i != 3 && i != 8 && s.charAt(i) == ' ') {
						continue;
					} else {
						sb.append(s.charAt(i));
						if ((sb.length() == 4 || sb.length() == 9)
								&& sb.charAt(sb.length() - 1) != ' ') {
							sb.insert(sb.length() - 1, ' ');
						}
					}
				}
				// A cursor just after a group space is moved to before it.
				if (selection == 4 || selection == 9) {
					selection = selection - 1;
				}
				String string = sb.toString();
				if (!sb.toString().equals(s.toString())
						|| sb.charAt(sb.length() - 1) == ' ') {
					// A trailing space is removed, so 123 followed by a space becomes 123.
					if (sb.length() > 0 && sb.charAt(sb.length() - 1) == ' ') {
						string = sb.substring(0, sb.length() - 1);
					}
					// setText runs this callback again on the formatted text; that pass finds
					// nothing to change, so the recursion stops there.
					mEditUserName.setText(string);
				}
				selection = selection > string.length() ? string.length() : selection;
				// 13 is eleven digits plus the two group spaces.
				selection = selection > 13 ? 13 : selection;
				mEditUserName.setSelection(selection);
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s.toString())) {
					mBtnClear.setVisibility(View.GONE);
				} else {
					mBtnClear.setVisibility(View.VISIBLE);
				}

				if (mOnTextChangedListener != null) {
					mOnTextChangedListener.onTextChanged(s);
				}
			}
		});
	}

	/**
	 * Unlike bindUserName, this also sets the clear button's visibility directly.
	 */
	public void bind(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			mEditUserName.setText("");
			mBtnClear.setVisibility(View.GONE);
		} else {
			mEditUserName.setText(phoneNumber);
			mBtnClear.setVisibility(View.VISIBLE);
		}
	}

	public void bindUserName(String phoneNumber){
		if (TextUtils.isEmpty(phoneNumber)) {
			mEditUserName.setText("");
		} else {
			mEditUserName.setText(phoneNumber);
		}
	}

	/**
	 * Returns an empty string before inflation; otherwise, for 123 4567 8901 it returns
	 * 12345678901.
	 */
	public String getUserName() {
		if (null!=mEditUserName) {
			Editable editable = mEditUserName.getText();
			if (null!=editable) {
				String text = editable.toString();
				//去空格
				if (!TextUtils.isEmpty(text)) {
					text = text.replaceAll("\\s+", "");
				}

				return text;
			}
		}
		return "";
	}

	public void setOnTextChangedListener(OnTextChangedListener listener) {
		mOnTextChangedListener = listener;
	}

	public interface OnTextChangedListener {
		void onTextChanged(Editable editable);
	}
}
