/*
 * Pairs a fragment class with its argument bundle, so a fragment can be described now and created
 * later; setArgs replaces the stored bundle reference.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class FragmentDelegate {

	private Class<? extends Fragment> mFragmentClazz;
	private Bundle args;
	
	public FragmentDelegate(
			Class<? extends Fragment> clazz, Bundle args) {
		this.mFragmentClazz = clazz;
		this.args = args;
	}
	
	public Class<? extends Fragment> getFragmentClazz() {
		return mFragmentClazz;
	}
	
	public Bundle getArgs() {
		return args;
	}
	
	public void setArgs(Bundle args){
		this.args = args;
	}
}
