/*
 * Hides the repair option only when the special_perek_hide_repair flag is on and the question's
 * template id is 580 or 581.
 */
package com.lorrelix.checklist.special;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.properties.app.AppDefaults;
import com.lorrelix.checklist.ui.category.BufferQuestion;

public class PerekHardcore {

    /**
     * Убираем кнопку Ремонт на шаблонах 580 и 581
     */
    public static boolean hideRepairOption(BufferQuestion question) {
        // AppDefaults.getInstance(Context) must have run first, since the no-argument getInstance
        // result is used directly.
        if (!AppDefaults.getInstance().isSpecial(R.bool.special_perek_hide_repair)) {
            return false;
        }
        long templateId = question.templateId;
        return templateId == 580 || templateId == 581;
    }
}
