package com.teltalor.sdk.datasource.bean

/** Reports a shown ad. */
class AddShowAdBody
