package com.cn.melvomex.view.activity;

/**
 * Base of the event screens that host fragments: the ralnedor FragmentActivity base under the
 * name the event screens use.
 */
public abstract class BaseFragmentActivity extends com.ralnedor.pms.ralnedor_module.ui.ac.BaseFragmentActivity {
}
