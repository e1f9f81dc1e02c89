/*
 * Declares numbered string values, each read as a nullable String and written as a non-null one,
 * plus a refresh for one item code and a refresh for everything. The fourth and tenth values have
 * only getters and the twelfth only a setter.
 */
package o

interface ProfitStore {
    fun getFirstValue(): String?

    fun setFirstValue(firstValue: String)

    fun getSecondValue(): String?

    fun setSecondValue(secondValue: String)

    fun getThirdValue(): String?

    fun setThirdValue(thirdValue: String)

    fun getFourthValue(): String?

    fun getFifthValue(): String?

    fun setFifthValue(fifthValue: String)

    fun getSixthValue(): String?

    fun setSixthValue(sixthValue: String)

    fun getTenthValue(): String?

    fun getEleventhValue(): String?

    fun setEleventhValue(eleventhValue: String)

    fun setTwelfthValue(twelfthValue: String)

    fun updateAllForItem(itemCode: String)

    fun updateAll()
}
