/*
 * Shows the scanner layout with two working controls: back closes the screen, and manual entry
 * opens ticket number input for the same feedId and then closes this screen.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.melvomex.view.activity.ticket.InputTicketNumberActivity;

/**
 * The ticket scanner that the event detail starts for a result (UserEventOrderDetailActivity
 * startScanActivity, extra "feedId"; a read code would come back as extra "CaptureIsbn",
 * "...#harbourcode-<code>"). The camera is a device that is not here, so no code is read; the
 * manual entry opens InputTicketNumberActivity for the same event, which looks the typed number up.
 */
public class CaptureActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture_activity2);
        findViewById(R.id.capture_back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.capture_manual_input_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CaptureActivity2.this, InputTicketNumberActivity.class);
                // Copies feedId across; if it was absent, the new screen receives null.
                intent.putExtra("feedId", getIntent().getStringExtra("feedId"));
                startActivity(intent);
                // Finishing without setResult returns RESULT_CANCELED to a caller that started
                // this screen for a result, and Back from the input screen skips the scanner.
                finish();
            }
        });
    }
}
