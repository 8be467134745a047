package com.lorrelix.checklist.ui.survey.templates.selectCategory
