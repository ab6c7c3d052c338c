/*
 * Confirms that a ticket was transferred. init reads the recipient phone and the share details
 * from intent extras and shows the phone in both tips. The complete and back buttons both return
 * RESULT_OK and finish. The share button passes the stored content, link, title and picture to
 * ShareHelper. Views are bound in onCreate after super.onCreate.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.sj.lib.share.ShareHelper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.StatusBarActivity;

public class TicketShareResultActivity extends StatusBarActivity {
    @BindView(R.id.ticket_share_result_tips_1)
    TextView ticketShareResultTips1;
    @BindView(R.id.ticket_share_result_tips_2)
    TextView ticketShareResultTips2;
    @BindView(R.id.ticket_share_result_complete)
    TextView ticketShareResultComplete;
    @BindView(R.id.ticket_share_result_share)
    TextView ticketShareResultShare;
    @BindView(R.id.ticket_share_result_back)
    ImageView ticketShareResultBack;

    String title;

    String url;

    String pic;
    String content;
    String phone;

    @Override
    public int getContentView() {
        return R.layout.ticket_share_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left empty without calling super, so the base class body of setStatusBar does not run for
     * this screen.
     */
    @Override
    protected void setStatusBar() {

    }

    @Override
    public void init() {
        phone = getIntent().getStringExtra("share_to");
        content = getIntent().getStringExtra("share_content");
        pic = getIntent().getStringExtra("share_pic");
        title = getIntent().getStringExtra("share_title");
        url = getIntent().getStringExtra("share_url");
        // If the share_to extra is missing, phone is null and the tips show the text "null".
        ticketShareResultTips1.setText("您的票据已成功转赠给" + phone + "的用户");
        ticketShareResultTips2.setText("转赠短信已发送至" + phone + "用户，您也可以通过其他分享渠道通知Ta哦");
    }

    @OnClick(R.id.ticket_share_result_complete)
    public void close() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.ticket_share_result_back)
    public void back() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.ticket_share_result_share)
    public void share() {
        // Sharing is skipped when share_content is missing or empty, but url, title and pic are
        // passed even when null. The pic value fills both image arguments.
        if (content != null && !content.equals("")) {
            ShareHelper.shareWebPage(this, content, url, title, pic, pic);
        }
    }
}
