/*
 * Bottom popup that lets the user pick one of two payment types, then submit or close. Tapping an
 * option row records the choice and checks only that row's checkbox, so the two boxes behave as a
 * single choice. Every tap goes through one shared debounced listener. Close and submit reach the
 * outside only through the PayPopListener, so it must be set with setPayPopListener before those
 * taps do anything.
 */
package com.ralnedor.pms.ralnedor_module.custom.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.interfaces.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.widget.pop.BasePopupWindow;

public class PayMenuPop extends BasePopupWindow {

	/**
	 * Payment type codes handed to PayPopListener.paySubmit.
	 */
	public static final int ZHIFUBAO = 1;
	public static final int WEIXIN = 2;
	private PayPopListener payPopListener;

	public void setPayPopListener(PayPopListener l) {
		this.payPopListener = l;
	}

	private int payType;
	private CheckBox cbWeixin;
	private CheckBox cbZhifubao;

	/**
	 * One listener serves all four clickable views and dispatches on view id. As a
	 * PerfectClickListener, it drops repeat taps on the same view that come within 500 ms.
	 */
	PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
		@Override
		protected void onNoDoubleClick(View v) {
			int id = v.getId();
			// The rows, not the checkboxes, are the tap targets, and each row sets both boxes so
			// that exactly one stays checked after a row tap.
			if (id == R.id.popu_img_rent_close) {
				if (payPopListener != null) {
					payPopListener.close();
				}
			} else if (id == R.id.rl_zhifubao) {
				payType = ZHIFUBAO;
				cbZhifubao.setChecked(true);
				cbWeixin.setChecked(false);
			} else if (id == R.id.rl_weixin) {
				payType = WEIXIN;
				cbZhifubao.setChecked(false);
				cbWeixin.setChecked(true);
			} else if (id == R.id.btn_submit) {
				if (payPopListener != null) {
					// Submit sends WEIXIN only when its box is checked. Any other state, including
					// neither box checked, sends ZHIFUBAO.
					if (cbWeixin.isChecked()) {
						payPopListener.paySubmit(WEIXIN);
					} else {
						payPopListener.paySubmit(ZHIFUBAO);
					}
				}
			}
		}
	};

	/**
	 * Inflates the layout and wires the four tap targets. The two checkboxes are kept as fields
	 * because the listener toggles and reads them later.
	 */
	public PayMenuPop(Context context) {
		super(context);
		setContentView(R.layout.item_zhifu);

		ImageView closeBtn = (ImageView) findViewById(R.id.popu_img_rent_close);
		Button btnSubmit = (Button) findViewById(R.id.btn_submit);
		RelativeLayout rlWeixin = (RelativeLayout) findViewById(R.id.rl_weixin);
		RelativeLayout rlZhifubao = (RelativeLayout) findViewById(R.id.rl_zhifubao);
		cbWeixin = (CheckBox) findViewById(R.id.cb_weixin);
		cbZhifubao = (CheckBox) findViewById(R.id.cb_zhifubao);

		btnSubmit.setOnClickListener(mPerfectClickListener);
		closeBtn.setOnClickListener(mPerfectClickListener);
		rlWeixin.setOnClickListener(mPerfectClickListener);
		rlZhifubao.setOnClickListener(mPerfectClickListener);

	}

	/**
	 * Anchors the popup at the bottom of the parent's window and calls backgroundAlpha with 0.5f.
	 * The cast means mContext must be an Activity, or this throws ClassCastException.
	 */
	public void showPop(View parent) {
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		backgroundAlpha((Activity) mContext, 0.5f);
	}

	public interface PayPopListener {
		void close();

		void paySubmit(int payType);
	}

}
