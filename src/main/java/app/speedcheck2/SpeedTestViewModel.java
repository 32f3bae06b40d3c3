/*
 * Runs a speed test and exposes its state as LiveData for the screen to observe. startSpeedTest
 * builds a SpeedTest with this object as its callback, and the library's progress and task
 * callbacks then update the speed texts and the gauge. serverRequestActive is raised when the
 * server request starts and lowered on finish or cancel, and cancelSpeedTest only acts while it is
 * raised. showPreviousResults shows a stored entry instead of a run and needs setPreviousEntry to
 * have been called first.
 */
package app.speedcheck2;

import android.content.Context;
import android.webkit.WebView;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import app.speedtest.SpeedTest;
import app.speedtest.SpeedTestBuilder;
import app.speedtest.SpeedTestCallback;

import java.text.DecimalFormat;

import results.SpeedTestResult;

public class SpeedTestViewModel extends BaseViewModel<SpeedCheckView> implements SpeedTestCallback
{
	public static final String		TAG					= "n";
	public SpeedTest speedTest;
	public MutableLiveData<Boolean>		finished			= new MutableLiveData();
	public MutableLiveData<String>			statusText			= new MutableLiveData();
	public MutableLiveData<String>			summarySpeed		= new MutableLiveData();
	public MutableLiveData<String>			resultText			= new MutableLiveData();
	public MutableLiveData<String>			downloadSpeedText	= new MutableLiveData();
	public MutableLiveData<String>			uploadSpeedText		= new MutableLiveData();
	public MutableLiveData<String>			pingText			= new MutableLiveData();
	/**
	 * Plain field, not observed: handleTaskFinish stores the final download gauge value here and
	 * onSpeedtestDidFinish later publishes it through gaugeLive.
	 */
	public float					gaugeValue;
	public MutableLiveData<Float>			gaugeLive			= new MutableLiveData();
	public boolean					serverRequestActive	= false;
	public PreviousSpeedTestEntry	previousEntry;
	/**
	 * One to three integer digits and exactly one decimal, so 45.678 is shown as 45.7 and 0 as
	 * 0.0.
	 */
	public DecimalFormat			decimalFormat		= new DecimalFormat("##0.0");

	public boolean					ready;
	public String					source				= "";

	public SpeedTestViewModel(RepositoryFactory repositoryFactory)
	{
		super(repositoryFactory);
	}

	public void refreshView()
	{
		getView2().notifyTestCancelled();
	}

	public float getGaugeValue()
	{
		return gaugeValue;
	}

	public PreviousSpeedTestEntry getPreviousEntry()
	{
		return previousEntry;
	}

	// Maps a speed onto the gauge's logarithmic scale.
	public final float toGaugeValue(double speed)
	{
		// Natural log, so speed 1 gives about -0.197 and speed 100 gives about 0.832; a speed of 0
		// gives negative infinity and a negative speed gives NaN.
		return (float) (Math.log(speed) * 0.223487555192015 - 0.196876970705571);
	}

	public final void handleTaskFinish(SpeedTest.TestType testType, SpeedTestResult t)
	{
		DuLogs.v( TAG, "SpeedTest Task Finish" );
		String speed;
		switch (testType)
		{
			case DOWNLOAD:
				double downSpeed = 0;

				if(t != null && t.getThroughput() != null && t.getThroughput().getValue() != null)
				{
					// Throughput is divided by 1000 to match the scale used by the progress
					// callbacks; a missing result or value leaves 0.
					downSpeed = ( t.getThroughput().getValue() / (double) 1000 );
				}

				speed = decimalFormat.format(downSpeed);
				downloadSpeedText.setValue(speed);
				// Stored but not published, so the gauge keeps following progress until
				// onSpeedtestDidFinish pushes this value to gaugeLive.
				setGaugeValue(toGaugeValue(downSpeed));
				getView2().showUploadLabel();
				break;
			case UPLOAD:
				double upSpeed = 0;

				if(t != null && t.getThroughput() != null && t.getThroughput().getValue() != null)
				{
					upSpeed = ( t.getThroughput().getValue() / (double) 1000 );
				}

				// Unlike download, upload stores no gauge value, so the value restored at the end
				// stays the download one.
				speed = t != null && t.getThroughput() != null && t.getThroughput().getValue() != null ? decimalFormat.format(upSpeed) : "0.0";
				uploadSpeedText.setValue(speed);
				getView2().showPingLabel();
				break;
			case PING_HTTP:
				String latency = t != null && t.getLatency() != null ? String.valueOf(t.getLatency().getValue()) : "0.0";
				pingText.setValue(latency);

				break;

			default:
				DuLogs.v( TAG, "SpeedTest Task Finish - Default" );
				getView2().showDownloadLabel();
				break;
		}
	}

	public void showPreviousResults()
	{
		finished.setValue(true);
		// previousEntry must have been set through setPreviousEntry, or this line throws a
		// NullPointerException.
		downloadSpeedText.setValue(getPreviousEntry().getDownloadSpeed());
		summarySpeed.setValue(getPreviousEntry().getDownloadSpeed());

		uploadSpeedText.setValue(getPreviousEntry().getUploadSpeed());

		pingText.setValue(getPreviousEntry().getPingSpeed());

		// Throughput is divided by 1000 to put it on the same scale the live gauge uses.
		gaugeLive.setValue(toGaugeValue(getPreviousEntry().getDownloadThroughput()/1000));
	}

	public final void handleTaskProgress(SpeedTest.TestType testType, double progress, double speed)
	{
		DuLogs.v( TAG, "SpeedTest Task In Progress" );
		switch (testType)
		{
			case DOWNLOAD:
				// The raw speed is divided by 1000 before display, so 12345 shows as 12.3 in both
				// the task text and the summary.
				downloadSpeedText.setValue(decimalFormat.format(speed / 1000));
				summarySpeed.setValue(decimalFormat.format(speed / 1000));
				gaugeLive.setValue(toGaugeValue(speed / 1000));
				break;
			case UPLOAD:

				uploadSpeedText.setValue(decimalFormat.format(speed / 1000));
				summarySpeed.setValue(decimalFormat.format(speed / 1000));
				gaugeLive.setValue(toGaugeValue(speed / 1000));
				break;
			case PING_HTTP:
				pingText.setValue(String.valueOf(speed));
				summarySpeed.setValue(String.valueOf(speed));
				break;
		}
	}

	public boolean isFromWirelessTroubleshooting()
	{
		// Case-insensitive match; a null source gives false rather than an exception.
		return source != null && source.equalsIgnoreCase("home_wireless_troubleshooting");
	}

	public boolean isReady()
	{
		return ready;
	}

	public void restartTest()
	{
		getView2().notifyRestart();
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public void setGaugeValue(float value)
	{
		this.gaugeValue = value;
	}

	public void setPreviousEntry(PreviousSpeedTestEntry previousEntry)
	{
		this.previousEntry = previousEntry;
	}

	public void setReady(boolean ready)
	{
		this.ready = ready;
	}

	public void startSpeedTest(Context context)
	{
		// Each call builds a new SpeedTest and replaces the reference, so cancelSpeedTest only
		// reaches the latest run.
		finished.setValue(false);
		speedTest = new SpeedTestBuilder(context, this)
				.setFeature(false)
				.setFeatures(false)
				.build();
		speedTest.startTimed();
	}

	public void cancelSpeedTest()
	{
		// A cancel before the server request has started, or after the run ended, does nothing.
		if (speedTest != null && serverRequestActive)
		{
			DuLogs.v( TAG, "Cancel Speed Test" );
			speedTest.cancel();
		}
	}

	@Override
	public WebView getWebView()
	{
		return null;
	}

	@Override
	public void onSpeedtestDidCancel(String s, SpeedTestCancelReason speedTestCancelReason)
	{
		DuLogs.v( TAG, "Speed Test Did Cancel" );
		serverRequestActive = false;
		// User cancels end quietly; every other reason shows the error dialog.
		if (speedTestCancelReason != SpeedTestCallback.SpeedTestCancelReason.CANCELED_BY_USER)
		{
			getView2().showErrorDialog();
		}
	}

	@Override
	public void onSpeedtestDidFinish(String s)
	{
		DuLogs.v( TAG, "Speed Test Did Finish" );
		serverRequestActive = false;
		finished.setValue(true);
		// The summary falls back to the download result, replacing whatever value the last
		// progress update left there.
		summarySpeed.setValue(downloadSpeedText.getValue());
		gaugeLive.setValue(getGaugeValue());
		getView2().showDownloadLabel();
	}

	@Override
	public void onSpeedtestDidStart(String s)
	{
		DuLogs.v( TAG, "Speed Test Did Start" );
		finished.setValue(false);
		gaugeLive.setValue(0f);
		getView2().showDownloadLabel();
	}

	@Override
	public void onSpeedTestDidNotStart(SpeedTestStartError speedTestStartError)
	{
		DuLogs.v( TAG, "Speed Test Did Not Start" );
		getView2().showErrorDialog();
	}

	@Override
	public void onSpeedtestServerRequestDidFinish()
	{
		DuLogs.v( TAG, "Speed Test Server Request Did Finish" );
	}

	@Override
	public void onSpeedtestServerRequestDidStart()
	{
		DuLogs.v( TAG, "Speed Test Server Request Did Start" );
		// Raising this flag is what lets cancelSpeedTest cancel the run.
		serverRequestActive = true;
	}

	@Override
	public void onSpeedtestTask(SpeedTest.TestType testType, double progress, double speed)
	{
		handleTaskProgress(testType,progress,speed);
	}

	@Override
	public void onSpeedtestTaskDidFinish(SpeedTest.TestType testType, SpeedTestResult t)
	{
		handleTaskFinish(testType,t);
	}

	@Override
	public void onSpeedtestTaskDidStart(SpeedTest.TestType testType)
	{
		DuLogs.v( TAG, "Speed Test Task Did Start" );
	}

	public void showStartView()
	{
		getView2().notifyTestFinished();
	}

	public void showProgress()
	{
		getView2().notifyTestStarted();
	}
}
