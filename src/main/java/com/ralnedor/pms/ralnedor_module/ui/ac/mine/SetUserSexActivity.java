/*
 * Lets the user pick a sex and hands the choice back to the calling screen as an activity result.
 * sex is 1 after a tap on the man icon, 2 after a tap on the woman icon, and any other value means
 * no choice. It starts from the value stored in MySharedPreferences, each tap overwrites it, and
 * checkUserSex redraws both icons from it. The finish title returns it under the "sex" extra with
 * result code 1001; this screen never writes it back to preferences.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.StatusBarActivity;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

public class SetUserSexActivity extends StatusBarActivity {

    @BindView(R.id.customTool)
    CustomTool customTool;
    ImageView womenView, manView;
    /**
     * Stays -1 until initToolBar loads the stored value.
     */
    int sex = -1;

    @Override
    protected void setStatusBar() {
        setTranslucentStatusBar(customTool);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_set_sex;
    }


    private MySharedPreferences sharedPreferences;


    @Override
    public void init() {
        // initView must run first, because initToolBar calls checkUserSex and listener attaches to
        // the two icons, and both use the views it looks up.
        initView();
        initToolBar();
        listener();
    }

    private void initView() {

        womenView = (ImageView) findViewById(R.id.register_sex_women);
        manView = (ImageView) findViewById(R.id.register_sex_man);
    }

    /**
     * Resets both icons to their default drawable, then swaps in the selected one. A sex other
     * than 1 or 2 leaves both at default; for example, a stored 0 shows no selection.
     */
    private void checkUserSex() {
        manView.setImageResource(R.drawable.register_man);
        womenView.setImageResource(R.drawable.register_women);

        if (sex == 1) {
            manView.setImageResource(R.drawable.register_man_unomal);
        } else if (sex == 2) {
            womenView.setImageResource(R.drawable.register_women_unomal);
        }

    }

    private void listener() {
        manView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 1;
                checkUserSex();
            }
        });

        womenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 2;
                checkUserSex();
            }
        });

    }

    public void initToolBar() {
        sharedPreferences = MySharedPreferences.getInstance();
        sex = sharedPreferences.getSex();

        checkUserSex();
        customTool.initViewsVisible(true, false, false, false, false, true);
        customTool.setRightTitle("完成");
        customTool.setLeftIcon(R.drawable.black_back);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                SetUserSexActivity.this.finish();
            }
        });

        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                // Blocks returning without a choice, so a result from this button always carries 1
                // or 2; the back button finishes without setting any result.
                if (sex != 1 && sex != 2) {
                    ToastUtil.getInstance().toastCentent("请选择您的性别", SetUserSexActivity.this);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("sex", sex);
                setResult(1001, intent);
                finish();
            }
        });
    }

}
