package com.velmerex.cmlib.main.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {
}
