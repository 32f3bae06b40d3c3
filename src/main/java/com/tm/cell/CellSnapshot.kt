/*
 * Captures one moment of cell state (identity, location and signal strength) along with its
 * timestamp and the kind of event that produced it. One constructor derives all three parts from a
 * platform CellInfo and also reads its connection status. The other takes a location and signal
 * strength that are already built and uses a default identity. Both copy the location's network
 * type into the signal strength. Two snapshots are equal when their locations match and their
 * timestamps lie within one second of each other.
 */
package com.tm.cell

import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import com.tm.cell.identity.CellIdentity2
import com.evrezo.runtime.DeviceRuntime
import com.tm.cell.signal.SignalStrength2
import com.tm.time.DateUtils2
import kotlin.jvm.JvmStatic

class CellSnapshot 
{
	val cellLocation: CellLocation2
	val signalStrength: SignalStrength2

	enum class ServiceType(val serviceType: Int) 
	{
		VOICE(0), DATA(1), UNKNOWN(3), NOT_IN_SERVICE(4)
	}

	enum class InitType(private val initType: Int) 
	{
		CELL_INFO(0), CELL_LOCATION(1), SIGNAL_STRENGTH(2)
	}

	private val timestamp: Long
	private val cellIdentity: CellIdentity2
	private val initType: InitType

	// Stays -1 unless the CellInfo constructor runs on API 28 or later, where the platform
	// connection status is read.
	private var connectionStatus = -1

	constructor(timestamp: Long, cellInfo: CellInfo, initType: InitType) 
	{
		this.timestamp = timestamp
		this.cellIdentity = CellIdentity2.buildFromCellInfo(cellInfo)
		this.cellLocation = CellLocation2.buildFromCellInfo(cellInfo)
		this.signalStrength = SignalStrength2.buildFromCellInfo(cellInfo)
		this.initType = initType
		this.signalStrength.setNetworkType(cellLocation.networkType)
		updateConnectionStatus(cellInfo)
	}
	private fun updateConnectionStatus(info: CellInfo)
	{
		if (DeviceRuntime.getSdkInt() >= Build.VERSION_CODES.P)
			connectionStatus = info.cellConnectionStatus
	}
	constructor(timestamp: Long, roSignalStrength: SignalStrength2, roCellLocation: CellLocation2, initType: InitType) 
	{
		this.timestamp = timestamp
		this.cellIdentity = CellIdentity2.defaultIdentity()
		this.cellLocation = roCellLocation
		this.signalStrength = roSignalStrength
		this.initType = initType
		roSignalStrength.setNetworkType(roCellLocation.networkType)
	}
	override fun equals(other: Any?): Boolean
	{
		if (this === other)
			return true
		// Example: timestamps 5000 and 5900 with equal locations compare equal, while 5000 and
		// 6001 do not; because of this tolerance, A may equal B and B equal C while A does not
		// equal C.
		return other != null && javaClass == other.javaClass && Math.abs(timestamp - (other as CellSnapshot).timestamp) <= 1000 && cellLocation == other.cellLocation
	}

	override fun hashCode(): Int 
	{
		// Only the cell location is hashed, since equal snapshots may differ in timestamp.
		return cellLocation.hashCode()
	}

	override fun toString(): String 
	{
		return StringBuilder(1024).append("Time stamp: ").append(DateUtils2.formatDateTime(timestamp))
			.append(" ROCellLocation: ").append(cellLocation.toString())
			.append(" ROSignalStrength: ").append(signalStrength.toString())
			.append(" ConnectionStatus: ").append(connectionStatus).toString()
	}

	fun isInitType(initType: InitType): Boolean
	{
		return this.initType == initType
	}
	companion object
	{
		// Both checks test the API level before the type check, since CellInfoNr and
		// CellInfoTdscdma exist only from API 29.
		@JvmStatic
		fun isNrCellInfo(cellInfo: CellInfo) = (DeviceRuntime.getSdkInt() >= Build.VERSION_CODES.Q) && cellInfo is CellInfoNr

		@JvmStatic
		fun isTdscdmaCellInfo(cellInfo: CellInfo) = (DeviceRuntime.getSdkInt() >= Build.VERSION_CODES.Q) && cellInfo is CellInfoTdscdma
	}
}
