package com.solmelix.baseactivity;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose action-bar home (up) button closes it, like the back key.
 */
public class BaseCustomBackActivity extends AppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
