/*
 * Drives one FragmentManager and one container id, keeping a back stack in which each entry is
 * named by its fragment's tag. Pushes go through commitFragment, which replaces the container's
 * fragment, adds the transaction to the back stack under the tag, and commits allowing state loss.
 * popTo defers itself through whenResumed while state is saved and sets popWaiting, which makes
 * later pushes defer too. Tag lookups such as getCurrentTag and findFragmentForFlow read
 * back-stack entry names, so they rely on each push using one tag for both the fragment and its
 * entry.
 */
package app.databinding;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.Model.FlowState;
import com.app.dream11.R;

public class FragmentNavigator {
    private final FragmentManager fragmentManager;
    private final int containerId;
    // Set while a pop waits for the host to resume: the fragments pushed meanwhile wait after it, keeping their order.
    private boolean popWaiting;

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public FragmentNavigator(FragmentManager fm, int containerId) {
        this.fragmentManager = fm;
        this.containerId = containerId;
    }

    public void addFragment(BaseFragment fragment, String tag) {
        addFragmentTo(containerId, fragment, tag);
    }

    /**
     * wasPop only selects the slide animations; the entry goes on the back stack either way.
     */
    public void pushFragment(BaseFragment fragment, String tag, boolean wasPop) {
        commitFragment(containerId, fragment, tag, wasPop);
    }

    public Fragment findFragment(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * For a stack [A, B, C] this gives "B". It gives "" with fewer than two entries.
     */
    public String getPreviousTag() {
        return fragmentManager.getBackStackEntryCount() > 1 ?
                fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName() : "";
    }

    /**
     * Name of the top entry, or "" on an empty stack.
     */
    public String getCurrentTag() {
        return fragmentManager.getBackStackEntryCount() >= 1 ?
                fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName() : "";
    }

    public int getBackStackCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    public boolean hasFragment(String tag) {
        return fragmentManager.findFragmentByTag(tag) != null;
    }

    public void clearBackStack() {
        // Each synchronous pop lowers the count by one, so the loop ends at zero.
        while (fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStackImmediate();
    }

    public void popTo(final String tag) {
        // While the host's state is saved (its screen stopped), the pop waits until a fragment here resumes.
        if (fragmentManager.isStateSaved()) {
            popWaiting = true;
            whenResumed(() -> {
                popWaiting = false;
                popTo(tag);
            });
            return;
        }
        try {
            // INCLUSIVE pops the entry named tag along with every entry above it: [A, B, C] with
            // tag "B" leaves [A].
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException ex) {
            CrashlyticsWrapper.getInstance().log("RemoveFragment: " + ex.getMessage());
        }
    }

    public void removeFragment(String tag) {
        try {
            // Runs queued commits first, so a fragment from a not-yet-executed commit can still be
            // found by tag.
            fragmentManager.executePendingTransactions();
            Fragment f = fragmentManager.findFragmentByTag(tag);
            if (f == null) {
                return;
            }
            // commitNow removes the fragment synchronously, and the removal is not put on the back
            // stack.
            fragmentManager.beginTransaction()
                    .remove(f).commitNow();
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException ex) {
            CrashlyticsWrapper.getInstance().log("RemoveFragment: " + ex.getMessage());
        }
    }

    public void resetToFragment(BaseFragment fragment, String tag) {
        // The synchronous clear leaves the count at zero, so addFragmentTo commits the new root
        // without slide animations.
        clearBackStack();
        addFragmentTo(containerId, fragment, tag);
    }

    public void popImmediate() {
        try {
            // popImmediate pops synchronously, popBackStackSafe queues a pop and then runs it, and
            // popBackStackQuiet only queues it.
            fragmentManager.popBackStackImmediate();
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    public void popBackStackSafe() {
        try {
            fragmentManager.popBackStack();
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pops every entry above the first one, which stays shown.
     */
    public void popToRoot() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Flags 0 keep the bottom entry itself. On an empty stack nothing happens.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), 0);
        }
    }

    public void popBackStackQuiet() {
        try {
            fragmentManager.popBackStack();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    private void addFragmentTo(int container, BaseFragment fragment, String tag) {
        // The first fragment on an empty stack appears without a slide; later ones slide.
        commitFragment(container, fragment, tag, getBackStackCount() > 0);
    }

    private void commitFragment(final int container, final BaseFragment fragment, final String tag, final boolean wasPop) {
        if (popWaiting) {
            // Retries with the same arguments once a fragment resumes, and waits again if
            // popWaiting is still set then.
            whenResumed(() -> commitFragment(container, fragment, tag, wasPop));
            return;
        }
        try {
            FragmentTransaction trans = fragmentManager.beginTransaction();
            if (wasPop) {
                // The arguments are enter, exit, popEnter and popExit, in that order.
                trans.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_right,
                        R.anim.slide_from_right, R.anim.slide_to_left);
            }

            trans.replace(container, fragment, tag);
            // Hook that receives the transaction before it is put on the back stack. Its body
            // currently changes nothing.
            onBeforeCommit(tag, trans);

            trans.addToBackStack(tag);
            // Unlike commit, this does not throw after state is saved. Any other exception is only
            // printed.
            trans.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBeforeCommit(String tag, FragmentTransaction transaction) {
    }

    /** Runs the change once a fragment here resumes; changes waiting together run in the order they came. */
    private void whenResumed(final Runnable change) {
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                // Unregisters before running the change, so it runs once even if the change makes
                // other fragments resume. The false argument limits the callback to fragments
                // directly in this manager.
                fm.unregisterFragmentLifecycleCallbacks(this);
                change.run();
            }
        }, false);
    }

    /**
     * Method to find and show flows state fragment
     */
    public Fragment findFragmentForFlow(FlowState flowState) {
        // Pops synchronously until the top entry is named tag, then returns that fragment. For [A,
        // B, C] with tag "B", C is popped and B is returned. A null or empty tag, or no fragment
        // with that tag, gives null with no pops. If no entry has the name, the stack is popped
        // empty and null is returned.
        String tag = flowState.getFlowState().getString();
        if (!AppUtils.isNullOrEmpty(tag) && hasFragment(tag)) {
            do {
                if (tag.equals(getCurrentTag())) {
                    return fragmentManager.findFragmentByTag(getCurrentTag());
                }
            } while (fragmentManager.popBackStackImmediate());
        }
        return null;
    }

    public BaseFragment getCurrentFragment() {
        // The fragment now in the container. This gives null when the container is empty or its
        // fragment is not a BaseFragment.
        Fragment originatingFragment = fragmentManager.findFragmentById(containerId);

        if (originatingFragment instanceof BaseFragment)
            return ((BaseFragment)originatingFragment);

        return null;
    }
}
