/*
 * Parser class fixed to Result, used by addIdCard's add-driver reply.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tt.xthy.page.mine.card.entity.Result
import rxhttp.wrapper.parse.SimpleParser

class AddIdCardResultParser : SimpleParser<Result>()
