package com.lorvaria.cleaner.module.home.duplicate.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The duplicate-photo screen.
 */
public class DuplicatePhotoActivity extends AppCompatActivity {

    /** Told when a photo of the list is checked or unchecked. */
    public interface ItemCheckListener {
        /**
         * Takes no position, so the listener does not learn which photo changed.
         */
        void onItemChecked();
    }
}
