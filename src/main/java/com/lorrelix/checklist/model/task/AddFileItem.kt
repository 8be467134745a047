package com.lorrelix.checklist.model.task

// маркерный класс для добавления файла
class AddFileItem
