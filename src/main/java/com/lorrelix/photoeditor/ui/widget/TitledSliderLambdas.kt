package com.lorrelix.photoeditor.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrelix.photoeditor.R

internal val thicknessSliderContent = @Composable {
        Slider(
            value = 0.5f,
            onValueChange = {}
        )
    }

/**
 * Embeds thicknessSliderContent. Its value stays 0.5f because onValueChange discards changes, so the
 * thumb never moves.
 */
internal val thicknessTitledSliderContent =@Composable { TitledSlider(modifier = Modifier.fillMaxWidth(), stringResource(R.string.photo_editor_thickness), thicknessSliderContent) }
