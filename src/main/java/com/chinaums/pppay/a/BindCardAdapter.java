/*
 * Renders each stored payment method of a user as one row of a payment-method picker list. getView
 * inflates or reuses a row, fills it by the item's paymentMedium code ("9" balance, "7", "8", "6",
 * or any other value as a bank card), then runs a final pass that marks the selected row. The "9"
 * balance row is grayed when the shown balance does not cover the order amount in WelcomeActivity.
 * The selection pass runs last, so its colors override the ones set by the medium branches.
 */
package com.chinaums.pppay.a;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SalesInfoForQuickPayItem;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.util.Common;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Backs a ListView-style widget through BaseAdapter. Every row is rebuilt from the same fields, so
 * changing them after construction needs notifyDataSetChanged to show.
 */
public final class BindCardAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<UserPayItemInfo> items;
	private String selectedPaymentMedium;
	/**
	 * Read from the static WelcomeActivity.payScene once, when the adapter is built, so later
	 * changes to that static are not seen by this adapter.
	 */
	private String payScene = WelcomeActivity.payScene;
	private String selectedCardNum = "";
	private String amount;
	/**
	 * Keyed by card number. A row shows a discount line only when its cardNum is a key here, and a
	 * null map means no row shows one.
	 */
	private HashMap<String, SalesInfoForQuickPayItem> salesInfoMap;
	private String callerName = "";

	/**
	 * cardNum together with selectedPaymentMedium picks the highlighted row. amount is the balance
	 * string shown on the "9" row.
	 */
	public BindCardAdapter(Context context, ArrayList<UserPayItemInfo> info, String callerName, String cardNum, String amount, String selectedPaymentMedium) {
		this.context = context;
		this.items = info;
		this.callerName = callerName;
		this.selectedCardNum = cardNum;
		this.amount = amount;
		this.selectedPaymentMedium = selectedPaymentMedium;
	}

	@Override
	public int getCount() {
		// A null list and an empty list both report zero rows, so the list shows nothing instead
		// of throwing.
		if (items != null && items.size() > 0) {
			return items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they are not stable across changes to the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The first inflation caches the child views in a ViewHolder stored as the view's tag, and
		// recycled views reuse it. Each branch below therefore resets visibility and colors it
		// depends on, rather than trusting inflation defaults.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.adapter_bindcard_item, null);
			holder = new ViewHolder();
			holder.logoImage = (ImageView) convertView.findViewById(R.id.bindCard_banklogo);
			holder.nameText = (TextView) convertView.findViewById(R.id.bindCard_name_and_cardtype_tv);
			holder.tailText = (TextView) convertView.findViewById(R.id.bindCard_tail_text);
			holder.balanceLayout = (LinearLayout) convertView.findViewById(R.id.bindCard_balance_able_lay);
			holder.balanceText = (TextView) convertView.findViewById(R.id.bindCard_balance_able);
			holder.arrowImage = (ImageView) convertView.findViewById(R.id.bindCard_item_arrow_img);
			holder.couponText = (TextView) convertView.findViewById(R.id.bindCard_coupon_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}// end of if convertView==null

		String paymentMedium = items.get(position).paymentMedium;
		String cardTypeTmp = items.get(position).cardType;
		String bankNameTmp = items.get(position).bankName;
		String bankNamePrefix = Common.getPreBankName(bankNameTmp, 4);
		// A paymentMedium of "9" is the balance row. It shows a fixed logo and prompt, and its
		// tail text may carry the balance.
		if (!TextUtils.isEmpty(paymentMedium) && paymentMedium.equals("9")) {// 余额支付
			holder.logoImage.setVisibility(View.VISIBLE);
			holder.logoImage.setImageResource(R.drawable.qmf_icon);
			holder.nameText.setText(context.getResources().getString(R.string.ppplugin_accountpay_prompt));

			// Pay scenes "2" and "5", or a list opened from DialogQuickPayActivity, compare the
			// balance with the order amount. Scene "1" is handled below.
			if ((payScene.equals("2") || payScene.equals("5") || callerName.equals(DialogQuickPayActivity.class.getSimpleName()))
					&& !Common.isNullOrEmpty(amount)) {
				String amountTmpStr = "(" + '\u00a5' + Common.moneyTran(amount, 1) + ")";
				holder.tailText.setText(amountTmpStr);
				// Both strings must parse as decimals, or the BigDecimal constructor throws
				// NumberFormatException. compareTo returns -1, 0 or 1, so a balance of "50.00"
				// against an order of "80.00" gives -1 and grays the row. An equal balance gives 0
				// and stays normal.
				int res = new BigDecimal(amount).compareTo(new BigDecimal(WelcomeActivity.orderAmount)); // 比较余额
				if (res == -1) {// 余额小于订单金额时置灰
					holder.nameText.setTextColor(context.getResources().getColor(R.color.gray));
					holder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
					holder.balanceLayout.setVisibility(View.VISIBLE);
					VdsAgent.onSetViewVisibility(holder.balanceLayout, View.VISIBLE);
				} else {
					holder.nameText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
					holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
					holder.balanceLayout.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(holder.balanceLayout, View.GONE);
				}

				// 处理优惠信息
				if (salesInfoMap != null && salesInfoMap.containsKey(items.get(position).cardNum)) {
					String coupon = Common.moneyTran(salesInfoMap.get(items.get(position).cardNum).discountAmt, 1);
					holder.couponText.setText("优惠" + coupon + "元");
					holder.couponText.setVisibility(View.VISIBLE);
					VdsAgent.onSetViewVisibility(holder.couponText, View.VISIBLE);
				} else {
					holder.couponText.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(holder.couponText, View.GONE);
				}
			} else if (!Common.isNullOrEmpty(amount) && payScene.equals("1")) {
				String amountTmpStr = "(" + '\u00a5' + Common.moneyTran(amount, 1) + ")";
				holder.tailText.setText(amountTmpStr);
				int res = new BigDecimal(amount).compareTo(new BigDecimal("0")); // 比较余额
				if (res == 1) {// 余额大于0时正常显示
					holder.nameText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
					holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
					holder.balanceLayout.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(holder.balanceLayout, View.GONE);
				} else {
					holder.nameText.setTextColor(context.getResources().getColor(R.color.gray));
					holder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
					holder.balanceLayout.setVisibility(View.VISIBLE);
					VdsAgent.onSetViewVisibility(holder.balanceLayout, View.VISIBLE);
				}
			} else {
				// With no scene match, the balance is hidden when called from DialogPayActivity or
				// when amount is empty. Otherwise it is shown without any graying.
				if (callerName.equals(DialogPayActivity.class.getSimpleName()) || TextUtils.isEmpty(amount)) {
					holder.tailText.setText("");
				} else {
					String amountTmpStr = "(" + '\u00a5' + Common.moneyTran(amount, 1) + ")";
					holder.tailText.setText(amountTmpStr);
				}
			}
		} else {
			// Every non-balance row starts with the normal text color. The tail text is cleared
			// after the branch below, so only the name line carries information.
			holder.nameText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
			holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
			// A medium of "7" shows no logo, only the bank-name prefix and the card tail in
			// parentheses. The parentheses are dropped when the tail is empty.
			if (!TextUtils.isEmpty(paymentMedium) && "7".equals(paymentMedium)) {
				holder.logoImage.setVisibility(View.GONE);
				holder.balanceLayout.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.balanceLayout, View.GONE);

				String cardNumTmp = Common.getCardTail4Nums(items.get(position).cardNum);
				if (!Common.isNullOrEmpty(cardNumTmp)) {
					cardNumTmp = "(" + cardNumTmp + ")";
				} else {
					cardNumTmp = "";
				}
				holder.nameText.setText(bankNamePrefix + cardNumTmp);
			} else if (!TextUtils.isEmpty(paymentMedium) && "8".equals(paymentMedium)) {// 全民花
				if (bankNamePrefix.indexOf("全民花") != -1) {
					holder.logoImage.setVisibility(View.VISIBLE);
					holder.logoImage.setImageResource(R.drawable.bankimg_quanminhua);
				} else {
					holder.logoImage.setVisibility(View.GONE);
				}
				holder.balanceLayout.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.balanceLayout, View.GONE);
				holder.nameText.setText(bankNamePrefix);
			} else if (!TextUtils.isEmpty(paymentMedium) && "6".equals(paymentMedium)) {
				holder.logoImage.setVisibility(View.GONE);
				holder.balanceLayout.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.balanceLayout, View.GONE);
				String wechatAcount = Common.getPreBankName(items.get(position).bankName, 6);
				String cardNumTmp = Common.getCardTail4Nums(items.get(position).cardNum);
				if (!Common.isNullOrEmpty(cardNumTmp)) {
					cardNumTmp = "(" + cardNumTmp + ")";
				} else {
					cardNumTmp = "";
				}
				holder.nameText.setText(wechatAcount + cardNumTmp);
			} else { // 其他类型

				// The default logo is used only when the prefix is empty. Otherwise
				// Common.getBankImg chooses a drawable from the prefix.
				holder.logoImage.setVisibility(View.VISIBLE);
				if (TextUtils.isEmpty(bankNamePrefix))
					holder.logoImage.setImageResource(R.drawable.bank_logo_default);
				else
					holder.logoImage.setImageResource(Common.getBankImg(bankNamePrefix));
				holder.balanceLayout.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.balanceLayout, View.GONE);
				String cardNumTmp = Common.getCardTail4Nums(items.get(position).cardNum);
				if (!Common.isNullOrEmpty(cardNumTmp)) {
					cardNumTmp = "(" + cardNumTmp + ")";
				} else {
					cardNumTmp = "";
				}
				// cardType must be non-null here. "1"/"C" adds the credit label, "0"/"D" the debit
				// label, and "8" the product name. Any other value leaves the name text unchanged.
				if (cardTypeTmp.equals("1") || cardTypeTmp.equalsIgnoreCase("c")) {
					holder.nameText.setText(bankNamePrefix + context.getResources().getString(R.string.ppplugin_add_card_supportcard_credit) + cardNumTmp);
				} else if (cardTypeTmp.equals("0") || cardTypeTmp.equalsIgnoreCase("d")) {
					holder.nameText.setText(bankNamePrefix + context.getResources().getString(R.string.ppplugin_add_card_supportcard_debit) + cardNumTmp);
				} else if (cardTypeTmp.equals("8")) {
					holder.nameText.setText(bankNamePrefix + "全民花" + cardNumTmp);
				}

				// 处理优惠信息
				if (salesInfoMap != null && salesInfoMap.containsKey(items.get(position).cardNum)) {
					String coupon = Common.moneyTran(salesInfoMap.get(items.get(position).cardNum).discountAmt, 1);
					holder.couponText.setText("优惠" + coupon + "元");
					holder.couponText.setVisibility(View.VISIBLE);
					VdsAgent.onSetViewVisibility(holder.couponText, View.VISIBLE);
				} else {
					holder.couponText.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(holder.couponText, View.GONE);
				}
			}
			// This clears the tail for every non-balance row, including a reused row that last
			// showed a balance.
			holder.tailText.setText("");
		}

		// A row counts as selected only if its medium equals selectedPaymentMedium. For mediums
		// other than "9" the card number must also equal selectedCardNum.
		if (!TextUtils.isEmpty(paymentMedium) && paymentMedium.equals(selectedPaymentMedium)) {
			if (paymentMedium.equals("9")) {
				holder.arrowImage.setImageResource(R.drawable.pos_zhifufangshi_choice);
				holder.arrowImage.setVisibility(View.VISIBLE);
				holder.nameText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
				holder.tailText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
			} else if (!items.get(position).cardNum.equals(selectedCardNum)) {
				holder.arrowImage.setVisibility(View.GONE);
				holder.nameText.setTextColor(context.getResources().getColor(R.color.black_282626));
			} else {
				holder.arrowImage.setImageResource(R.drawable.pos_zhifufangshi_choice);
				holder.arrowImage.setVisibility(View.VISIBLE);
				holder.nameText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
			}
		} else {
			holder.arrowImage.setVisibility(View.GONE);
			holder.nameText.setTextColor(context.getResources().getColor(R.color.black_282626));
			holder.tailText.setTextColor(context.getResources().getColor(R.color.black_282626));
		}
		return convertView;
	}

	/**
	 * Holds the row's child views so getView avoids repeated findViewById calls on recycled rows.
	 * balanceText is looked up but not written by this adapter.
	 */
	final class ViewHolder {
		public ImageView logoImage, arrowImage;
		public TextView nameText, tailText, balanceText, couponText;
		public LinearLayout balanceLayout;
	}

}
