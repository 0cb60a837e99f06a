/*
 * Parser class fixed to Result, used by editIdCard's edit-driver reply.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tt.xthy.page.mine.card.entity.Result
import rxhttp.wrapper.parse.SimpleParser

class EditIdCardResultParser : SimpleParser<Result>()
