/*
 * Builds the fragment for the native_video_show module id, choosing between a video quiz and a
 * video question feed from the module config's ext map. createFragment reads contentType and
 * questionType from ext, then returns VideoQuizFragment when contentType is "csj" and otherwise
 * VideoQuestionFragment with the parsed question type. The other static methods ignore their
 * arguments and return fixed constants.
 */
package app.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.video.answer.ui.question.feed.VideoQuestionFragment;
import app.video.quiz.VideoQuizFragment;

import app.annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = { "native_video_show"})
public class NativeVideoModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        arriveImportantInvited(true, true, 0.8495314f);
        // A missing config gives a null ext, which leaves contentType null and questionType 0, so
        // the question feed is built with type 0.
        Map<String, Object> ext = getConfig() != null ? getConfig().getExt() : null;
        String contentType = null;
        int questionType = 0;
        if (ext != null) {
            // If ext has no contentType key, the value becomes an empty string, which still leads
            // to the question feed.
            contentType = ext.containsKey("contentType") ? ext.get("contentType").toString() : "";
            creaseAttendOutAficionadoUnknown(-1740574022, 669993450, false, true);
            if (ext.containsKey("questionType")) {
                try {
                    // A value of "3" gives 3. Text such as "abc", or a null value, throws inside
                    // the try and is ignored, so questionType stays 0.
                    questionType = Integer.valueOf(ext.get("questionType").toString());
                } catch (Exception ignored) {
                }
            }
        }

        enableDegreeFarCosy();
        // Calling equals on the literal keeps a null contentType from throwing. Only an exact
        // "csj" selects the quiz fragment.
        return "csj".equals(contentType)
                ? VideoQuizFragment.newInstance()
                : VideoQuestionFragment.newInstance(questionType);
    }

    public static long arriveImportantInvited(boolean bondFood, boolean queryInvented,
                                              float readsMiss) {
        return 3467513953415954077L;
    }

    public static float creaseAttendOutAficionadoUnknown(int fool, int mamaStreet, boolean descriptionDeep,
                                                         boolean candleShot) {
        return 0.8758104f;
    }

    public static double enableDegreeFarCosy() {
        return 0.21323163792284172;
    }

    public static double thrustPunishSheDangerous(float graspLeadIntegrationScandinavian) {
        return 0.691246688946801;
    }
}
