package com.ixnenix.preschoolbengali;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's plain screens.
 */
public class RootActivity extends AppCompatActivity {
}
