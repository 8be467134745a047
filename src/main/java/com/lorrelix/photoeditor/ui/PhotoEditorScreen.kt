/*
 * Builds the photo editor screen in Jetpack Compose. A stateful entry point collects the view
 * model's state and passes it, together with an intent sender, to a stateless composable that
 * draws everything from that one state snapshot. User actions flow back only as PhotoEditorIntent
 * values through sendIntent, so nothing in these composables changes state directly. The photo
 * view, the color row with its preview circle, and an optional text-entry overlay are stacked in
 * one box. Which top and bottom bars appear depends on which tool the state marks as selected.
 */
package com.lorrelix.photoeditor.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import com.lorrelix.core.ui.compose.theme.LorrelixTheme
import com.lorrelix.photoeditor.presentation.PhotoEditorIntent
import com.lorrelix.photoeditor.presentation.PhotoEditorViewModel
import com.lorrelix.photoeditor.presentation.state.PhotoEditorState
import com.lorrelix.photoeditor.ui.widget.ColorRowSelector
import com.lorrelix.photoeditor.ui.widget.PhotoEditorTopAppBar
import com.lorrelix.photoeditor.ui.widget.PhotoEditorViewWrapper
import com.lorrelix.photoeditor.ui.widget.PreviewCircleSelector
import com.lorrelix.photoeditor.ui.widget.ToolSelectedTopAppBar
import com.lorrelix.photoeditor.ui.widget.tool.BrushToolBar
import com.lorrelix.photoeditor.ui.widget.tool.EraserToolBar
import com.lorrelix.photoeditor.ui.widget.tool.TextToolDarkening
import com.lorrelix.photoeditor.ui.widget.tool.TextToolTextField
import com.lorrelix.photoeditor.ui.widget.tool.ToolSelectionBar

@Composable
fun PhotoEditorScreen(viewModel: PhotoEditorViewModel) {

  val lifecycleOwner = LocalLifecycleOwner.current
  // flowWithLifecycle collects only while the lifecycle is at least STARTED by default, so state
  // emissions are not collected while the screen is in the background.
  val stateFlow = viewModel.state.flowWithLifecycle(lifecycleOwner.lifecycle)
  // Seeding with the current state value gives the first composition the real state instead of
  // waiting for an emission.
  val state by stateFlow.collectAsState(initial = viewModel.state.value)

  // The method reference is bound to this view model instance, so the stateless screen and its
  // preview can take any lambda in its place.
  PhotoEditorScreen(state, viewModel::sendIntent)
}

@Composable
internal fun PhotoEditorScreen(
  state: PhotoEditorState,
  sendIntent: (PhotoEditorIntent) -> Unit
) {
  PhotoEditorScaffold(state = state, sendIntent = sendIntent) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      PhotoEditorViewBox(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f),
        state = state, sendIntent = sendIntent
      )
      BottomBarSelector(state = state, sendIntent = sendIntent)
    }
  }

  // While no tool is selected this handler is disabled, so the system back press reaches the
  // enclosing handler instead of sending UnselectTool.
  BackHandler(enabled = state.isToolSelected) {
    sendIntent(PhotoEditorIntent.UnselectTool)
  }
}


@Composable
private fun PhotoEditorScaffold(
  modifier: Modifier = Modifier,
  state: PhotoEditorState,
  sendIntent: (PhotoEditorIntent) -> Unit,
  content: @Composable () -> Unit
) {
  val scaffoldState = rememberScaffoldState()

  Scaffold(
    modifier = modifier
      .fillMaxSize()
      .systemBarsPadding(),
    scaffoldState = scaffoldState,
    topBar = {
      TopAppBarSelector(state = state, sendIntent = sendIntent)
    },
    backgroundColor = Color.Black,
    contentColor = Color.White
  ) {
    content()
  }


  // Reading the message into a local lets the effect below key on it. A null message runs the
  // effect, but nothing is shown.
  val snackbarMessage = state.snackbarMessage
  val context = LocalContext.current

  // A new, unequal message restarts the effect and cancels a snackbar that is still suspended in
  // showSnackbar. An equal message keeps the old effect running and is not shown again.
  LaunchedEffect(snackbarMessage) {
    snackbarMessage?.let { scaffoldState.snackbarHostState.showSnackbar(it.resolve(context)) }
  }
}


@Composable
private fun TopAppBarSelector(
  modifier: Modifier = Modifier,
  state: PhotoEditorState,
  sendIntent: (PhotoEditorIntent) -> Unit
) {
  // Both bars share undo and redo. Selecting a tool swaps save and exit for complete and unselect.
  if (state.isToolSelected) {
    ToolSelectedTopAppBar(
      onCompleteTool = { sendIntent(PhotoEditorIntent.CompleteTool) },
      onUnselectTool = { sendIntent(PhotoEditorIntent.UnselectTool) },
      onUndo = { sendIntent(PhotoEditorIntent.Undo) },
      onRedo = { sendIntent(PhotoEditorIntent.Redo) },
      modifier = modifier
    )
  } else {
    PhotoEditorTopAppBar(
      onSave = { sendIntent(PhotoEditorIntent.Save) },
      onBack = { sendIntent(PhotoEditorIntent.ExitScreen) },
      onUndo = { sendIntent(PhotoEditorIntent.Undo) },
      onRedo = { sendIntent(PhotoEditorIntent.Redo) },
      modifier = modifier
    )
  }
}


@Composable
private fun PhotoEditorViewBox(
  modifier: Modifier = Modifier,
  state: PhotoEditorState,
  sendIntent: (PhotoEditorIntent) -> Unit
) {
  // zIndex orders only the children of this Box. The photo at -2 sits beneath everything, the
  // color column at 1 draws above the text overlay, which keeps the default 0. Without these
  // values, declaration order would put the text overlay on top.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    PhotoEditorViewWrapper(
      modifier = Modifier
        .matchParentSize()
        .zIndex(-2f),
      state = state,
      onSaveSuccess = { sendIntent(PhotoEditorIntent.OnSaveSuccess(it)) },
      onSaveError = { sendIntent(PhotoEditorIntent.OnSaveError(it)) }
    )


    ColorRowAndPreviewCircleBox(
      modifier = Modifier
        .matchParentSize()
        .zIndex(1f),
      state = state,
      sendIntent = sendIntent
    )

    if (state.isTextTool) {

      TextToolBox(
        modifier = Modifier.matchParentSize(),
        state = state,
        sendIntent = sendIntent
      )
    }
  }
}


@Composable
private fun ColorRowAndPreviewCircleBox(
  modifier: Modifier = Modifier,
  state: PhotoEditorState,
  sendIntent: (PhotoEditorIntent) -> Unit
) {
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // imePadding lifts the preview circle and color row above the soft keyboard while the text
    // tool is typing.
    Column(
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .imePadding(),
      verticalArrangement = Arrangement.spacedBy(24.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      PreviewCircleSelector(state = state)

      ColorRowSelector(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onSelectColorIndex = { sendIntent(PhotoEditorIntent.ChangeToolColorIndex(it)) }
      )
    }
  }
}


@Composable
private fun TextToolBox(
  modifier: Modifier = Modifier,
  state: PhotoEditorState,
  sendIntent: (PhotoEditorIntent) -> Unit
) {

  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // This -1 is relative to the siblings inside this Box only, so the darkening covers the photo
    // area but stays under the text field.
    TextToolDarkening(
      modifier = Modifier
        .fillMaxSize()
        .zIndex(-1f)
    )

    // Typing sends ChangeToolText on each change, while AddText is sent separately when the
    // field's onAddText callback fires.
    TextToolTextField(
      modifier = Modifier
        .align(Alignment.Center)
        .imePadding(),
      textToolState = state.textToolState,
      onChangeText = { sendIntent(PhotoEditorIntent.ChangeToolText(it)) },
      onAddText = { sendIntent(PhotoEditorIntent.AddText) }
    )
  }
}


@Composable
private fun BottomBarSelector(
  modifier: Modifier = Modifier,
  state: PhotoEditorState,
  sendIntent: (PhotoEditorIntent) -> Unit
) {
  // The branches are checked in order: no tool gives the tool picker, brush gives size and opacity
  // sliders, and eraser gives a size slider only. Any other selected tool, such as text, shows no
  // bottom bar.
  if (!state.isToolSelected) {
    ToolSelectionBar(
      modifier = modifier,
      onSelectTool = { sendIntent(PhotoEditorIntent.SelectTool(it)) }
    )
  } else if (state.isBrushTool) {
    // Slider drags send continuous change intents, and OnSliderValueChangeFinished marks the end
    // of a drag as a separate step.
    BrushToolBar(
      modifier = modifier,
      brushState = state.brushToolState,
      onChangeSize = { sendIntent(PhotoEditorIntent.ChangeToolSize(it)) },
      onChangeOpacity = { sendIntent(PhotoEditorIntent.ChangeToolOpacity(it)) },
      onValueChangeFinished = { sendIntent(PhotoEditorIntent.OnSliderValueChangeFinished) }
    )
  } else if (state.isEraserTool) {
    EraserToolBar(
      modifier = modifier,
      eraserState = state.eraserToolState,
      onChangeSize = { sendIntent(PhotoEditorIntent.ChangeToolSize(it)) },
      onValueChangeFinished = { sendIntent(PhotoEditorIntent.OnSliderValueChangeFinished) }
    )
  }
}


/**
 * The preview uses an empty Uri and a no-op sender, so it renders the default state without a view
 * model.
 */
@Preview(showSystemUi = true)
@Composable
private fun PhotoEditorScreenPreview() {
  LorrelixTheme {
    PhotoEditorScreen(
      state = PhotoEditorState(imageUri = Uri.EMPTY),
      sendIntent = {}
    )
  }
}
