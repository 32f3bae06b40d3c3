/*
 * Samples the device-wide received and transmitted byte totals while background traffic collection
 * is enabled, storing each changed reading with the current cell, signal and device state.
 * Construction registers the monitor for call and speedometer events and as a dump provider. After
 * start arms collection, sampleIfNeeded or periodicUpdate take samples until their count limits
 * force a flush or a stop; stop persists the data and writes a report, while onActivated discards
 * it. Cell and signal events only replace the data-service location and signal strength that later
 * samples copy. When background speed listeners exist, consecutive samples are turned into a
 * downlink or uplink speed.
 */
package com.tm.traffic

import android.net.TrafficStats
import com.tm.cell.CellLocation2
import com.tm.cell.CellSnapshot.ServiceType
import com.tm.location.CellLocationProvider
import com.tm.location.Clock
import com.tm.monitoring.DumpProvider
import com.tm.monitoring.ErrorReporter
import com.evrezo.runtime.DeviceRuntime
import com.tm.cell.signal.SignalStrength2
import com.tm.telephony.CallEventListener
import com.tm.telephony.SpeedometerListener
import kotlin.jvm.JvmStatic

class BackgroundSpeedMonitor(private val tmCoreMediator: ErrorReporter) : SpeedometerListener, CallEventListener, DumpProvider 
{
	private var active = false
	// Counts sampleTraffic calls since the last reset; sampleIfNeeded stops collection at 30 and
	// periodicUpdate flushes at 20.
	private var sampleCount = 0
	// Counts readings whose totals matched the previous ones; periodicUpdate flushes and resets
	// after more than four.
	private var idleCount = 0
	private var cellStateFlag = false
	// Previous totals used to detect idle intervals; they start at 0, so the first reading is
	// stored unless both totals are 0.
	private var lastRxBytes = 0L
	private var lastTxBytes = 0L
	private var signalStrength = SignalStrength2.defaultSignalStrength()
	private val trafficLog = TrafficLog()
	private val speedStore = SpeedStore(getName())
	private val samples = mutableListOf<SpeedSample>()
	private var cellLocation = DeviceRuntime.getTelephonyInfo().getCellLocation()
	
	init {
		with(tmCoreMediator)
		{
			getEventRegistry().run 
			{
				addCallEventListener(this@BackgroundSpeedMonitor as CallEventListener)
				addSpeedometerListener(this@BackgroundSpeedMonitor as SpeedometerListener)
			}
			registerDumpProvider(this@BackgroundSpeedMonitor)
		}
	}

	companion object 
    {
		private val calculator = object {
			fun isTrafficEnabled() = ErrorReporter.getConfig().isBackgroundTrafficEnabled()

            fun timeDelta(current: SpeedSample, previous: SpeedSample) = current.timestamp - previous.timestamp
            
			// Compares byte growth between two samples; a tie counts as transmit-heavy.
			fun isRxGrowthHigher(previous: SpeedSample, current: SpeedSample) = (current.rxBytes - previous.rxBytes) > (current.txBytes - previous.txBytes)
		}

		@JvmStatic
		fun isEnabled() = calculator.isTrafficEnabled()
    }

	private val isSuspended: Boolean
		get() = tmCoreMediator.getEventRegistry().getPowerState().isSuspended()

	private fun stopAndReset() = finishCollection(true)
	
	private fun flushSpeedStore() = speedStore.flush()
	
	private fun writeReport()
	{
		if (calculator.isTrafficEnabled())
			StringBuilder().run 
			{
				trafficLog.appendTo(this)
				tmCoreMediator.storeReport(getName(), toString())
			}
	}
	
	override fun onActivated() = stopAndReset()
    
	override fun onDataEvent(roSignalStrength: SignalStrength2, eventType: Int) 
	{
		// Only readings marked as data service replace the kept signal strength, so other updates
		// do not reach later samples.
		if (roSignalStrength.hasServiceType(ServiceType.DATA))
			signalStrength = roSignalStrength
	}
	
	override fun onCellEvent(roCellLocation: CellLocation2, eventType: Int) 
	{
		if (roCellLocation.hasServiceType(ServiceType.DATA))
			cellLocation = roCellLocation
		cellStateFlag = CellLocationProvider.getCellStateFlag()
	}
	
	private fun sampleTraffic()
	{
		active = true
		sampleCount++
		val rxBytes = TrafficStats.getTotalRxBytes()
		val txBytes = TrafficStats.getTotalTxBytes()
		if (rxBytes == lastRxBytes && txBytes == lastTxBytes)
			idleCount++ // Same values, no traffic
		else
		{
			SpeedSample().apply 
            {
				timestamp = Clock.currentTimeMillis()
				this.rxBytes = rxBytes
				this.txBytes = txBytes
				locationSource = CellLocationProvider.getLocationSource(false)
				cellLocation = this@BackgroundSpeedMonitor.cellLocation
				cellType = cellLocation.getCellIdentity().getCellType()
				cellStateFlag = this@BackgroundSpeedMonitor.cellStateFlag
				signalLevel = signalStrength.getSignalLevel()
				signalQuality = signalStrength.getSignalQuality()
				cellKey = this@BackgroundSpeedMonitor.cellLocation.getCellKey()
				deviceState = DeviceRuntime.getDeviceStateProvider().getState()
				coreState = tmCoreMediator.getStateTracker().getCurrentState()
				speedStore.add(this)
			}.also(samples::add)
            if (ErrorReporter.getTMListener().backgroundSpeedListener.isNotEmpty())
				checkSpeedChanges()	// Only needed while someone listens for background speed
			else
				samples.subList(0, samples.size - 1).clear()	// Keep only the latest sample
		}
		lastRxBytes = rxBytes
		lastTxBytes = txBytes
	}
	
	private fun checkSpeedChanges()
	{
        when 
        {
			samples.size < 2 ->	// A speed needs at least two samples
				return
			// A first sample with timestamp 0 is treated as unusable and discards the whole
			// window.
			samples[0].timestamp == 0L ->
			{
				samples.clear()
				return
			}
			calculator.timeDelta(samples.last(), samples.first()) <= 20000L -> // Samples must span more than 20 seconds
				return
		}
        
        var rxSpeed = 0L
        var txSpeed = 0L
        // Slot i holds the speed between samples i-1 and i; slot 0 stays 0, and each pair fills
        // only its dominant direction.
        val rxSpeedList = IntArray(samples.size)
        val txSpeedList = IntArray(samples.size)
        
        ((samples.size - 1) downTo 1).forEach {
            val speedSample = samples[it]
            val speedSampleBeforeMe = samples[it - 1]

            val timeDiff = calculator.timeDelta(speedSample, speedSampleBeforeMe)
            
			if (timeDiff <= 0) // Skip to avoid dividing by zero
                return@forEach
            
			if (calculator.isRxGrowthHigher(speedSampleBeforeMe, speedSample))
                // Bytes become bits divided by milliseconds, which is kilobits per second;
                // example: 50000 bytes in 4000 ms gives 8*50000/4000 = 100.
                rxSpeedList[it] = (8 * (speedSample.rxBytes - speedSampleBeforeMe.rxBytes) / timeDiff).toInt()
            else
                txSpeedList[it] = (8 * (speedSample.txBytes - speedSampleBeforeMe.txBytes) / timeDiff).toInt()
		}
		
		// Highest speed of each direction
		rxSpeedList.sort()
		txSpeedList.sort()
		// After sorting, the last slot holds the maximum, so only the peak interval of each
		// direction is reported.
		rxSpeed = rxSpeedList[samples.size - 1].toLong()
		txSpeed = txSpeedList[samples.size - 1].toLong()

		// The direction is chosen from growth over the whole window, so at most one callback fires
		// per evaluation.
		if (rxSpeed > 0 && calculator.isRxGrowthHigher(samples.first(), samples.last()))
			ErrorReporter.getTMListener().onDownlinkSpeed(rxSpeed)	// More received than sent
		else if (txSpeed > 0)
			ErrorReporter.getTMListener().onUplinkSpeed(txSpeed)
		// Keep the latest sample as the new first one
		val lastSample = samples.last()
		samples.apply {
			clear()
			add(lastSample)
		}
	}
	
	fun isActive() = active
	
	fun resetCounters()
	{
		sampleCount = 0
		idleCount = 0
	}
	
	fun start()
	{
		// Does nothing while the power state is suspended or background traffic is disabled,
		// leaving active unchanged.
		if (calculator.isTrafficEnabled() && !isSuspended)
		{
			active = true
			sampleCount = 0
			idleCount = 0
			trafficLog.start()
			speedStore.start()
		}
	}

	fun stop() = finishCollection(false)
	
	// Returns false without sampling when inactive; once sampleCount reaches 30, the next call
	// stops collection, persisting data and writing the report, and returns false.
	fun sampleIfNeeded(): Boolean = active.takeIf { it }?.let {
        if (sampleCount < 30)
        {
            sampleTraffic()
            if (trafficLog.shouldFlush())
            	trafficLog.flush()
            true
        }
        else
        {
        	stop()
        	false
        }
    } ?: false

	fun periodicUpdate() 
	{
		if (active)
		{
			// At 20 samples this call flushes the speed store and restarts the count instead of
			// sampling.
			if (sampleCount < 20)
				sampleTraffic()
			else
			{
				flushSpeedStore()
				sampleCount = 0
			}
			// More than four unchanged readings flush the store and reset both counters.
			if (idleCount > 4)
			{
				flushSpeedStore()
				resetCounters()
			}
		}
	}
	
	// reset true discards the traffic log and speed store contents, while false finishes and
	// persists them and writes the report; either way active ends false, and exceptions are
	// logged, not thrown.
	private fun finishCollection(reset: Boolean) 
	{
		try 
        {
			active = false
            if (reset)
            {
                trafficLog.reset()
                speedStore.reset()
            }
            else
            {
                trafficLog.finish()
                flushSpeedStore()
                writeReport()
            }
		}
		catch (e: Exception) 
		{
			ErrorReporter.logException(e)
		}
	}
	
	override fun getName() = "BGT"

	override fun getVersion(): String = "version{13}"

	// The writer returns null, so this provider adds no dump content of its own.
	override fun getReportProvider() = DumpProvider.DumpWriter { null }
}
