package com.evrivo.glamera.ui.auth.sign_in;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign in. Skeleton of the provider area with only the member its screens call; the sign-in
 * area's screen replaces it.
 */
public class SignInActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }
}
