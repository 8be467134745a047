package com.lorrelix.checklist.ui.task.selectedUsers
