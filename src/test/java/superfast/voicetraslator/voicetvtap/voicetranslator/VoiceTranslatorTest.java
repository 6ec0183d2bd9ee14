/*
 * Checks that VoiceTranslator asks for speech recognition as soon as it opens, ignores a cancelled
 * result, and translates the first recognized phrase against the shared Apy server. The server is
 * created inside the test rather than in a setUp, which is why tearDown stops it only when it is
 * set. TextTranslator.languages is restored as in TextTranslatorTest.
 */
package superfast.voicetraslator.voicetvtap.voicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import superfast.voicetraslator.voicetvtap.R;
import superfast.voicetraslator.voicetvtap.texttranslator.TextTranslator;
import superfast.voicetraslator.voicetvtap.texttranslator.TextTranslatorTest;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslatorTest {

    private final String[] oldLanguages = TextTranslator.languages;
    private TextTranslatorTest.Apy apy;

    @After
    public void tearDown() {
        if (apy != null) apy.stop();
        TextTranslator.languages = oldLanguages;
    }

    @Test
    public void spokenWordsAreTranslatedAndCancelChangesNothing() throws Exception {
        apy = new TextTranslatorTest.Apy();
        VoiceTranslator screen = Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        // The recognizer request is started for a result during setup, with no tap.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        TextView in = screen.findViewById(R.id.translat_text), out = screen.findViewById(R.id.translated_text);

        // A cancelled result leaves the input empty and shows no toast.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", in.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Only the first candidate reaches the input. Translation then starts with no tap and
        // requests es|en exactly once.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hola mundo", "ola mundo"))));
        assertEquals("hola mundo", in.getText().toString());
        TextTranslatorTest.await(() -> out.getText().toString().equals("hello world"));
        assertEquals("[es|en]", apy.pairs.toString());
    }
}
