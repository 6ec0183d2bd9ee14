/*
 * Extends the text translator so that opening the screen at once launches the platform speech
 * recognizer in free-form mode. When the recognizer returns successfully, its first transcript is
 * written into the input field and translated through the inherited translateInput. Layout and
 * translation both come from TextTranslator.
 */
package superfast.voicetraslator.voicetvtap.voicetranslator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import superfast.voicetraslator.voicetvtap.R;
import superfast.voicetraslator.voicetvtap.texttranslator.TextTranslator;

import unnamed.UiUtils;

/**
 * The translator screen with spoken input: the device's speech recognizer fills the input field,
 * which is then translated.
 */
public class VoiceTranslator extends TextTranslator {

    /**
     * Tags the recognizer launch so that onActivityResult can tell its answer apart from other
     * results reaching this screen.
     */
    private int speechRequestCode = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            // This runs on every onCreate, so a recreated screen asks for speech again.
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            UiUtils.showToast(this, "Speech input is not supported on this device");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognition leaves the screen as it is.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            ((EditText) findViewById(R.id.translat_text))
                    .setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
            translateInput();
        }
    }
}
