/*
 * Declares CommonUtil, an empty singleton object with no members.
 */
package com.tt.xthy.main.util

object CommonUtil
