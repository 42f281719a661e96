package de.brivenix.dartsscorer;

import androidx.appcompat.app.AppCompatActivity;

// WORK IN PROGRESS: the screen is written under issue 9.
public class SoundsActivity extends AppCompatActivity {

    public void deleteCustomVoice(String value) {
    }
}
