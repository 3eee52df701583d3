/*
 * Pager adapter for the three verification tabs. Position 0 builds the mobile screen, 1 the PAN
 * screen and any other position the bank screen. Each fragment receives the same verification
 * response as a serializable "data" argument. The page count and titles come from the titles list
 * passed in, so its order must match that mapping.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.Verification.BankFragment;
import com.app.dream11.Verification.MobileFragment;
import com.app.dream11.Verification.PanFragment;

import java.util.ArrayList;

public class VerificationPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<String> titles = new ArrayList<String>();
    public Context context = null;
    FetchVerificationResponse response;
    boolean ready;

    public VerificationPagerAdapter(final ArrayList<String> titles, final FragmentManager fragmentManager, Context context, FetchVerificationResponse response) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
        this.response = response;
        this.ready = ready;
    }

    /**
     * Each factory makes a new fragment per call; the response goes in through putSerializable, so
     * its type must be Serializable.
     */
    public Fragment createPanFragment() {
        Fragment fragment = new PanFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", response);
        fragment.setArguments(args);
        return fragment;
    }
    public Fragment createBankFragment() {
        Fragment fragment = new BankFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", response);
        fragment.setArguments(args);
        return fragment;
    }
    public Fragment createMobileFragment() {
        Fragment fragment = new MobileFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment getItem(int i) {
        if(i == 1) return createPanFragment();
        else if(i == 0) return createMobileFragment();
        else return createBankFragment();

    }

    /**
     * Returning null hands no saved page state back to the ViewPager.
     */
    @Override public Parcelable saveState() {
        return null;
    }
    @Override public int getCount() {
        return titles.size();
    }

    @Override public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException for a position outside the titles list.
        return titles.get(position).toString();
    }



}
