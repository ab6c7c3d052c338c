/*
 * Hosts two child list fragments inside this fragment's own layout: BlogCollectFragment goes in
 * the join container and MyPartyFragment2 in the create container. Once the activity is created,
 * it finds both containers, reads the "uid" argument and commits one replace transaction per
 * container, giving each child this fragment's own arguments. The lifecycle and visibility
 * callbacks only report to VdsAgent around the super calls.
 */
package com.cn.sj.business.home2.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cn.sj.business.home2.fragment.BlogCollectFragment;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

@Instrumented
public class MyPartyFragment extends Fragment {


    /**
     * Assigned in onCreateView and read by init, so it is null until the view has been inflated.
     */
    View rootView;
    FrameLayout createLayout;
    FrameLayout joinLayout;

    String uid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a null root, the XML root's layout_ attributes have no parent to apply to; the
        // fragment manager attaches the returned view to the container itself.
        rootView = inflater.inflate(R.layout.fragment_my_party_list_contail, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so rootView is already inflated when init
        // looks up the containers and when action replaces into their ids.
        init();
        //1.0 拿到UID
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
        }
        register();
        action();

    }

    private void init() {
        createLayout = rootView.findViewById(R.id.my_party_list_create);
        joinLayout = rootView.findViewById(R.id.my_party_list_join);
    }


    /**
     * Uses the child fragment manager, so both children are tied to this fragment's lifecycle and
     * their container ids are resolved in this fragment's view. Each call builds new instances,
     * and replace removes whatever child already occupies a container, so calling it again swaps
     * the children instead of stacking them. The two transactions are committed separately and run
     * asynchronously.
     */
    public void action() {
        //1.0 加入的
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment1 = Fragment.instantiate(getContext(), BlogCollectFragment.class.getName(), getArguments());
        FragmentTransaction transaction1 = fm.beginTransaction();
        FragmentTransaction replaced1 = transaction1.replace(R.id.my_party_list_join, fragment1);
        // VdsAgent is given the transaction, the container id, the fragment and the result of
        // replace before commit is called.
        VdsAgent.onFragmentTransactionReplace(transaction1, R.id.my_party_list_join, fragment1, replaced1);
        replaced1.commit();

        //2.0 我发起的
        Fragment fragment2 = Fragment.instantiate(getContext(), MyPartyFragment2.class.getName(), getArguments());
        FragmentTransaction transaction2 = fm.beginTransaction();
        FragmentTransaction replaced2 = transaction2.replace(R.id.my_party_list_create, fragment2);
        VdsAgent.onFragmentTransactionReplace(transaction2, R.id.my_party_list_create, fragment2, replaced2);
        replaced2.commit();
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void register() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
