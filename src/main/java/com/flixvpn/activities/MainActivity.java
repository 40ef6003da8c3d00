package com.flixvpn.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.flixvpn.R;
import com.flixvpn.fragments.HomeFragment;

import app.billing2.BillingManager;

import reporting.Reporter;

/**
 * Hosts the home screen and the billing connection.
 */
public class MainActivity extends FragmentActivity {

    public HomeFragment homeFragment;

    public BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.homeFragment = new HomeFragment();
        showFragment(R.id.main_container, this.homeFragment);
        this.billingManager = new BillingManager(this, new Reporter());
        this.billingManager.homeFragment = this.homeFragment;
        this.billingManager.mainActivity = this;
        // Free or premium UI from what is known now; purchases found later update it again.
        this.billingManager.updatePremiumUi();
    }
}
