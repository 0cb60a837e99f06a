/*
 * ResponseParser fixed to Identity, used by analysisIdCardInfo to read card details.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.person.entity.Identity

class AnalysisIdCardResponseParser: ResponseParser<Identity>()
