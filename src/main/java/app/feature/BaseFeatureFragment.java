/*
 * Base fragment for features that place themselves into a container view and broadcast
 * FeatureAction events through an Rx subject. addFragment and removeFragment both resolve a
 * FragmentManager through getFragmentManager, which searches the target's ancestors for a manager
 * stored under R.id.fm_tag and otherwise falls back to an activity's support manager.
 * onViewCreated stores this fragment's child manager on its root view, so features nested inside
 * it attach under this fragment. Actions given to publish reach every consumer added through
 * subscribe until onDestroy completes the subject, and lifecycle hooks also report to the Sensors
 * Data tracker.
 */
package app.feature;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.zzuifeature.library.Feature;
import com.privinia.core.zzuifeature.library.R;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseFeatureFragment
        extends Fragment
        implements Feature {

    /**
     * A PublishSubject delivers only actions emitted after a consumer subscribes; once it is
     * completed in onDestroy, later publish calls reach nobody.
     */
    public final Subject<FeatureAction> subject = PublishSubject.create();

    @Override
    public void removeFragment(View target) {
        // If no manager is found the call does nothing; commitNowAllowingStateLoss runs the
        // removal synchronously, even after the host has saved its state.
        FragmentManager fm = getFragmentManager(target);
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(this);
            ft.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void addFragment(View target) {
        FragmentManager fm = getFragmentManager(target);
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // A zero id means the target view has no id and cannot serve as a replace container, so
        // the method throws before committing.
        int id = target.getId();
        // The tag is the concrete subclass's simple name, so every instance of one subclass gets
        // the same tag.
        String tag = getClass().getSimpleName();
        if (id == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // replace first removes any fragment already in the container and then adds this one.
        ft.replace(id, this, tag);
        ft.commitNowAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 结束本次订阅
        subject.onComplete();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * The search starts at the child's parent, so a manager tagged on the target view itself is
     * ignored. The child-context fallback here matters only when findFragmentManager returns null,
     * which happens when this fragment's own context is not an AppCompatActivity, for example
     * before it is attached.
     */
    public final FragmentManager getFragmentManager(View child) {
        ViewParent parent = child.getParent();
        FragmentManager fragmentManager = findFragmentManager(parent);
        if (fragmentManager == null) {
            Context context = child.getContext();
            if (context instanceof AppCompatActivity) {
                fragmentManager =
                        ((AppCompatActivity) context)
                                .getSupportFragmentManager();
            }
        }
        return fragmentManager;
    }

    // Walks up the view tree looking for a FragmentManager stored under fm_tag.
    public final FragmentManager findFragmentManager(ViewParent parent) {
        // Recursion stops at the first ancestor that is not a View, such as the window root or the
        // null parent of a detached view, and then falls back to this fragment's own context.
        if (parent instanceof View) {
            Object tag = ((View) parent).getTag(R.id.fm_tag);
            if (tag instanceof FragmentManager) {
                return (FragmentManager) tag;
            }
            return findFragmentManager(parent.getParent());
        }
        if (getContext() instanceof AppCompatActivity) {
            return ((AppCompatActivity) getContext())
                    .getSupportFragmentManager();
        }
        return null;
    }

    /**
     * Null actions are dropped instead of being passed to the subject.
     */
    public void publish(FeatureAction action) {
        if (action != null) {
            subject.onNext(action);
        }
    }

    @Override
    public void subscribe(Consumer<FeatureAction> subscriber) {
        // Each call adds another subscription, and the returned Disposable is not kept, so a
        // consumer stays attached until the subject completes.
        subject.subscribe(subscriber);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Reports show and hide changes from fragment transactions to the tracker.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Exposes the child FragmentManager to feature views nested in this fragment.
        view.setTag(R.id.fm_tag, getChildFragmentManager());
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
