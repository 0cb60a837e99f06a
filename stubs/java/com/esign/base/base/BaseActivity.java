// Stand-in for the e-sign SDK's base activity: sets the layout, then runs the subclass hooks.
package com.esign.base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract int layoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void start();

    public abstract void setNoTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNoTitle();
        setContentView(layoutId());
        initView();
        initData();
        start();
    }
}
