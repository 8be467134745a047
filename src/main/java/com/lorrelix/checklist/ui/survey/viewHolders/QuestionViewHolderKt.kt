package com.lorrelix.checklist.ui.survey.viewHolders
