package com.syreren.wordpress.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the subclass's layout as the content view, so views can be bound right after
 * super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs inside super.onCreate of a subclass, so views are findable as soon as that
        // call returns.
        setContentView(getActivityLayout());
    }

    protected abstract int getActivityLayout();
}
