package o

import android.app.Application

/** A model told the result of a confirmed request, in the state it is in. */
abstract class ResultModel(val application: Application) : BaseModel() {

    abstract fun currentState(): Any?

    abstract fun onResult(name: String?, payload: String?, state: Any?)
}
