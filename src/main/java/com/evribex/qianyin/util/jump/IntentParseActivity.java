/*
 * Deep-link trampoline activity that turns the incoming intent's data URI into a target intent
 * through JumpUtils.parseIntent, launches it and finishes itself. If MainActivity already roots a
 * running task, the target is started directly; otherwise a TaskStackBuilder also starts the
 * target's declared parent activities, so Back leads into the app rather than out of it.
 */
package com.evribex.qianyin.util.jump;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.evribex.qianyin.ui.activity.main.MainActivity;

public class IntentParseActivity extends AppCompatActivity {

    private Intent mResultIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        try {
            if (intent != null && intent.getData() != null) {
                mResultIntent = JumpUtils.parseIntent(this, intent.getData().toString());

                // A null result means the link could not be turned into an intent, so the activity
                // closes without launching anything.
                if(mResultIntent==null) {
                    finish();
                }else {
                    // The target starts in a new task because this trampoline finishes right after
                    // launching it.
                    mResultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (ViewUtils.isLaunchedActivity(this, MainActivity.class)) {
                        startActivity(mResultIntent);
                    } else {
                        // addParentStack reads the parent activities declared in the manifest for
                        // the target component and places them beneath it.
                        TaskStackBuilder.create(this)
                                .addParentStack(mResultIntent.getComponent())
                                .addNextIntent(mResultIntent).startActivities();
                    }
                    finish();
                }
            }
        } catch (Exception e) {
            // Any failure during parsing or launching simply closes the trampoline.
            e.printStackTrace();
            finish();
        }
    }
}
