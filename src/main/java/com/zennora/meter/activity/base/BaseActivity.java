package com.zennora.meter.activity.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of every screen: binds getLayoutId() as the content view, makes the screen's toolbar (if
 * any) its action bar with the screen's title and an Up arrow, then runs readIntent,
 * initControls and setListeners in that order.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T dataBinding;

    protected abstract int getLayoutId();

    /**
     * Null for screens without a toolbar.
     */
    protected abstract Toolbar getActivityToolBar();

    protected abstract String getActivityTitle();

    protected abstract void readIntent();

    protected abstract void initControls(Bundle savedInstanceState);

    protected abstract void setListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());

        Toolbar toolbar = getActivityToolBar();
        if (toolbar != null) {
            toolbar.setTitle(getActivityTitle());
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        readIntent();
        initControls(savedInstanceState);
        setListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow goes back; every other toolbar item goes to onMenuItemClick.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Handles a toolbar menu item; true when it was handled.
     */
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * No screen shows a loading dialog, so there is nothing to dismiss.
     */
    protected void dismissLoadingDialog() {
    }
}
