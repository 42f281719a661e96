package de.brivenix.dartsscorer;

import androidx.appcompat.app.AppCompatActivity;

// WORK IN PROGRESS: the screen is written under its issue.
public class AccountActivity extends AppCompatActivity {
}
