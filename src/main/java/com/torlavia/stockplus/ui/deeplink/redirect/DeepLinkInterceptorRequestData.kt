package com.torlavia.stockplus.ui.deeplink.redirect

import android.os.Parcel
import android.os.Parcelable
import com.torlavia.stockplus.core.model.permission.AppPermission

/**
 * **Deep Link 가로채기**
 *
 * 딥링크 요청 시 자동으로 실행해야하는 사전 작업들과 실행 이후에 발생하는 이벤트들을 정의한다.
 * */
sealed interface DeepLinkInterceptorRequestData : Parcelable {
    /**
     * **종목 담기**
     * @property code 종목 코드
     * @property active 즉시 적용 여부
     */
    data class StockHolder(
        val code: String,
        val active: Boolean,
    ) : DeepLinkInterceptorRequestData {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeInt(if (active) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<StockHolder> {
            /**
             * Fields are read in write order: code, then active. The !! holds because code is
             * non-null when written.
             */
            override fun createFromParcel(source: Parcel): StockHolder = StockHolder(
                source.readString()!!,
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<StockHolder?> = arrayOfNulls(size)
        }
    }

    /**
     * **컨텐츠 보고하기**
     *
     * @property first null일 수 있다
     * @property second null일 수 있다
     * */
    data class Report(
        val first: Long? = null,
        val second: Long? = null,
    ) : DeepLinkInterceptorRequestData {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A presence flag precedes each value, and the value is written only when the flag is
            // 1. For example, Report(5, null) writes 1, 5, 0.
            dest.writeInt(when (first) {
                null -> 0
                else -> 1
            })
            first?.let(dest::writeLong)
            dest.writeInt(when (second) {
                null -> 0
                else -> 1
            })
            second?.let(dest::writeLong)
        }

        companion object CREATOR : Parcelable.Creator<Report> {
            /**
             * Reads must follow the write order exactly: flag, then value only if the flag is
             * nonzero, first before second.
             */
            override fun createFromParcel(source: Parcel): Report = Report(
                when (source.readInt()) {
                    0 -> null
                    else -> source.readLong()
                },
                when (source.readInt()) {
                    0 -> null
                    else -> source.readLong()
                },
            )

            override fun newArray(size: Int): Array<Report?> = arrayOfNulls(size)
        }
    }

    /**
     * **게시물 상세보기**
     *
     * @property time 서버 시간 밀리초
     * @property enabled 탭 이동 없이 리턴하기 여부
     * */
    data class Post(
        val time: Long,
        val enabled: Boolean,
    ) : DeepLinkInterceptorRequestData {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(time)
            dest.writeInt(if (enabled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Post> {
            override fun createFromParcel(source: Parcel): Post = Post(
                source.readLong(),
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Post?> = arrayOfNulls(size)
        }
    }

    /**
     * **컨텐츠 형태로 열기 가능한 런타임 권한 요청**
     *
     * @property runtime 권한
     * */
    data class RequestRuntimePermission(
        val runtime: AppPermission.Runtime,
    ) : DeepLinkInterceptorRequestData {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by its name, not its ordinal, so reordering the constants does
            // not change what is read back.
            dest.writeString(runtime.name)
        }

        companion object CREATOR : Parcelable.Creator<RequestRuntimePermission> {
            /**
             * valueOf throws IllegalArgumentException when the stored name matches no
             * AppPermission.Runtime constant, so renaming a constant breaks reading data written
             * under the old name.
             */
            override fun createFromParcel(source: Parcel): RequestRuntimePermission = RequestRuntimePermission(
                AppPermission.Runtime.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<RequestRuntimePermission?> = arrayOfNulls(size)
        }
    }

    /**
     * **투자레벨상승 진입**
     * */
    data object InvestmentLevelEvent : DeepLinkInterceptorRequestData {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentLevelEvent> = object : Parcelable.Creator<InvestmentLevelEvent> {
            override fun createFromParcel(source: Parcel): InvestmentLevelEvent {
                // The placeholder int written by writeToParcel is consumed here so the read
                // position stays aligned. The value itself is ignored and the single instance is
                // returned.
                source.readInt()
                return InvestmentLevelEvent
            }

            override fun newArray(size: Int): Array<InvestmentLevelEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * **투자레벨상승 결과**
     * */
    data object InvestmentLevelUpResult : DeepLinkInterceptorRequestData {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentLevelUpResult> = object : Parcelable.Creator<InvestmentLevelUpResult> {
            override fun createFromParcel(source: Parcel): InvestmentLevelUpResult {
                source.readInt()
                return InvestmentLevelUpResult
            }

            override fun newArray(size: Int): Array<InvestmentLevelUpResult?> = arrayOfNulls(size)
        }
    }
}
