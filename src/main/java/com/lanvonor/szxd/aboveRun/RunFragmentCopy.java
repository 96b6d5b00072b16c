/*
 * Hosts two child fragments, a normal run view and a map view, in one container and shows one of
 * them at a time. Switching hides every child it knows of, then adds the requested one on first
 * use or shows it otherwise. On view creation it finds children the child fragment manager already
 * holds by tag and starts on position 0. RunMapFragment reaches this fragment by the
 * "Tag_Run_Fragment" tag to switch back to the normal view.
 */
package com.lanvonor.szxd.aboveRun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.utils.LogUtils;

public class RunFragmentCopy extends Fragment {

    private final String TAG = getClass().getSimpleName();

    /**
     * Each child is null until it is found by tag or created on first switch; hiddenAllFragment
     * skips null children.
     */
    private FragmentManager fragmentManager;
    private Fragment runMapFrag;
    private Fragment runNormalFrag;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_run_copy, container, false);

        fragmentManager = getChildFragmentManager();
        // Looking children up by tag first reuses ones restored by the child manager, so
        // switchFragment shows them instead of adding a second copy under the same tag.
        runNormalFrag = fragmentManager.findFragmentByTag("Tag_Run_Normal_Fragment");
        runMapFrag = fragmentManager.findFragmentByTag("Tag_Run_Map_Fragment");
        switchFragment(0);

        return view;
    }

    /**
     * Position 0 selects the normal view and 1 the map view. For example, switching to 1 hides the
     * normal child and adds a new RunMapFragment on the first call; later calls only show it.
     */
    protected void switchFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hiddenAllFragment(transaction);
        // Any other position leaves both children hidden.
        switch (position) {
            case 0:
                if (runNormalFrag == null) {
                    runNormalFrag = new RunNormalFragment();
                    transaction.add(R.id.fl_run_fragment_container, runNormalFrag, "Tag_Run_Normal_Fragment");
                } else {
                    transaction.show(runNormalFrag);
                }
                break;
            case 1:
                if (runMapFrag == null) {
                    runMapFrag = new RunMapFragment();
                    transaction.add(R.id.fl_run_fragment_container, runMapFrag, "Tag_Run_Map_Fragment");
                } else {
                    transaction.show(runMapFrag);
                }
                break;
        }
        transaction.commit();
    }

    private void hiddenAllFragment(FragmentTransaction fragmentTransaction) {
        if (runNormalFrag != null) {
            fragmentTransaction.hide(runNormalFrag);
        }
        if (runMapFrag != null) {
            fragmentTransaction.hide(runMapFrag);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG, "onHiddenChanged--hidden:" + hidden);
        // Only the normal child gets the hidden state passed on; the map child is not told.
        if (runNormalFrag != null)
            runNormalFrag.onHiddenChanged(hidden);
    }

}
