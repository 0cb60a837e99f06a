/*
 * Payload type holding one filename string.
 */
package com.tt.xthy.main.data

data class UploadResult(val filename: String)
