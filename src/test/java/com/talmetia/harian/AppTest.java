/*
 * Drives the app's screens under Robolectric: each test builds an activity from an intent, clicks
 * its views, and checks the next intent it starts and the text it shows. The tests follow the path
 * from the launcher through the chapter list into the quiz or discussion and on to the result. One
 * test checks that rotation keeps the activity while its views are rebuilt.
 */
package com.talmetia.harian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.talmetia.harian.sd.kls3.ipa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * setup() takes the activity through create, start and resume, so views and listeners exist
	 * before any click.
	 */
	private static <T extends Activity> ActivityController<T> start(Class<T> c, Intent i) {
		return Robolectric.buildActivity(c, i).setup();
	}

	/**
	 * Each call takes the next started intent off the shadow's queue. The test fails when nothing
	 * was started or another class was.
	 */
	private static Intent next(Activity a, Class<?> c) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		return i;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherLeadsToQuizDiscussionAndInstructions() {
		// Resolving the launcher intent checks that MainActivity is this package's entry point.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.talmetia.harian.sd.kls3.ipa");
		assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().resolveActivity(main, 0).activityInfo.name);
		MainActivity a = start(MainActivity.class, main).get();
		a.findViewById(R.id.btnlatihan).performClick();
		assertEquals(1, next(a, BabActivity.class).getIntExtra("paket", 0));
		a.findViewById(R.id.btnpembahasan).performClick();
		assertEquals(2, next(a, BabActivity.class).getIntExtra("paket", 0));
		a.findViewById(R.id.btnpetunjuk).performClick();
		assertEquals("petunjuk", next(a, PetunjukActivity.class).getStringExtra("halaman"));
	}

	@Test
	public void chapterListShowsChaptersAndOpensByPaket() {
		BabActivity a = start(BabActivity.class, new Intent().putExtra("paket", 2)).get();
		ListView list = (ListView) a.findViewById(R.id.lview);
		assertEquals(8, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Makhluk Hidup", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("179 soal", ((TextView) row.findViewById(R.id.soal)).getText().toString());

		// With paket 2, row 1 opens the discussion of chapter 2. Its section is position plus one,
		// and its 258 pages are two for each of its 129 questions.
		list.performItemClick(null, 1, 1);
		Intent i = next(a, PembahasanActivity.class);
		assertEquals(2, i.getIntExtra("section", 0));
		assertEquals(258, i.getIntExtra("page", 0));

		a = start(BabActivity.class, new Intent().putExtra("paket", 1)).get();
		((ListView) a.findViewById(R.id.lview)).performItemClick(null, 0, 0);
		i = next(a, SoalActivity.class);
		assertEquals(1, i.getIntExtra("section", 0));
		// With paket 1 the first chapter opens as a quiz: 358 pages are 179 questions at two pages
		// each, matching the first row's count.
		assertEquals(358, i.getIntExtra("page", 0));

		// Without a paket extra, a click starts nothing.
		a = start(BabActivity.class, new Intent()).get();
		((ListView) a.findViewById(R.id.lview)).performItemClick(null, 1, 1);
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void discussionAlternatesQuestionAndDiscussionPages() {
		PembahasanActivity a = start(PembahasanActivity.class,
				new Intent().putExtra("section", 2).putExtra("page", 258)).get();
		assertEquals(258, a.mViewPager.getAdapter().getCount());
		assertEquals("PERTANYAAN", text(a, R.id.text_id));
		assertNotNull(((ImageView) a.findViewById(R.id.imageView_main)).getDrawable());

		// Pages alternate question and discussion. Page 4 is question 4/2+1 = 3 with suffix a, and
		// page 5 is the same question with suffix b.
		Bundle q = a.mSectionsPagerAdapter.getItem(4).getArguments();
		assertEquals("PERTANYAAN", q.getString("txtHeader"));
		assertEquals("sd03ipabab02003a", q.getString("imgPage"));
		Bundle d = a.mSectionsPagerAdapter.getItem(5).getArguments();
		assertEquals("PEMBAHASAN", d.getString("txtHeader"));
		assertEquals("sd03ipabab02003b", d.getString("imgPage"));
		// Page 20 gives question 11. The last page, 257, gives question 129 with suffix b, and its
		// drawable must exist.
		assertEquals("sd03ipabab02011a", a.mSectionsPagerAdapter.getItem(20).getArguments().getString("imgPage"));
		String last = a.mSectionsPagerAdapter.getItem(257).getArguments().getString("imgPage");
		assertEquals("sd03ipabab02129b", last);
		assertNotEquals(0, a.getResources().getIdentifier(last, "drawable", a.getPackageName()));

		a = start(PembahasanActivity.class, new Intent()).get();
		assertEquals(0, a.mViewPager.getAdapter().getCount());
	}

	@Test
	public void quizCountsAnswersAndLeadsToResult() {
		// A page count of 8 makes four questions, since SoalActivity ends once nomor exceeds
		// hal/2.
		SoalActivity a = start(SoalActivity.class,
				new Intent().putExtra("section", 1).putExtra("page", 8)).get();
		assertNotNull(((ImageView) a.findViewById(R.id.imgsoal)).getDrawable());
		// The placeholder key of chapter 1 starts A, B, C, D.
		a.findViewById(R.id.btnA).performClick();
		a.findViewById(R.id.btnA).performClick();
		a.findViewById(R.id.btnC).performClick();
		// Against A, B, C, the answers A, A, C are right, wrong, right. nomor is now 4, which is
		// not past 4, so no result is shown yet.
		assertNull(shadowOf(a).getNextStartedActivity());
		a.findViewById(R.id.btnA).performClick();
		Intent i = next(a, HasilActivity.class);
		assertTrue(a.isFinishing());
		// The fourth answer, A against D, is wrong, giving 2 and 2, and the result screen scores
		// that as 50/100.
		assertEquals(2, i.getIntExtra("benar", 0));
		assertEquals(2, i.getIntExtra("salah", 0));
		assertEquals("50/100", text(start(HasilActivity.class, i).get(), R.id.nilai));
	}

	@Test
	public void resultShowsCountsAndScore() {
		HasilActivity a = start(HasilActivity.class,
				new Intent().putExtra("benar", 7).putExtra("salah", 2)).get();
		assertEquals("7", text(a, R.id.benar));
		assertEquals("2", text(a, R.id.salah));
		assertEquals("9", text(a, R.id.total));
		// Seven right of nine is 77.8, and 77/100 is expected, so the score is cut down, not
		// rounded.
		assertEquals("77/100", text(a, R.id.nilai));
		// With no counts the score is 0/100 instead of a failure on zero answers.
		assertEquals("0/100", text(start(HasilActivity.class, new Intent()).get(), R.id.nilai));
	}

	@Test
	public void instructionsShowTheirImageAndBackCloses() {
		PetunjukActivity a = start(PetunjukActivity.class, new Intent().putExtra("halaman", "petunjuk")).get();
		assertNotNull(((ImageView) a.findViewById(R.id.imgpetunjuk)).getDrawable());
		assertNotNull(((ImageView) a.findViewById(R.id.imgback)).getDrawable());
		a.findViewById(R.id.imgback).performClick();
		assertTrue(a.isFinishing());
	}

	/**
	 * Flips the orientation and hands the change to the controller, as a rotation would.
	 */
	private static void rotate(ActivityController<?> c) {
		Configuration conf = new Configuration(c.get().getResources().getConfiguration());
		conf.orientation = conf.orientation == Configuration.ORIENTATION_LANDSCAPE
				? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
		c.configurationChange(conf);
	}

	@Test
	public void rotationKeepsScreensAndReplacesAdView() {
		ActivityController<BabActivity> c = start(BabActivity.class, new Intent());
		BabActivity a = c.get();
		View old = a.findViewById(R.id.adView);
		rotate(c);
		// The same activity instance survives, so the change is handled without recreating it.
		assertSame(a, c.get());
		View now = a.findViewById(R.id.adView);
		assertTrue(now instanceof AdView);
		assertNotSame(old, now);
		// A new AdView takes the old one's place and layout params, and the adView field points to
		// it.
		assertSame(old.getLayoutParams(), now.getLayoutParams());
		assertSame(now, a.adView);

		ActivityController<PembahasanActivity> p = start(PembahasanActivity.class,
				new Intent().putExtra("section", 1).putExtra("page", 358));
		PembahasanActivity b = p.get();
		View page = b.findViewById(R.id.text_id);
		rotate(p);
		assertSame(b, p.get());
		// The discussion page's views are rebuilt, and adView again matches the view in the
		// layout.
		assertNotSame(page, b.findViewById(R.id.text_id));
		assertSame(b.findViewById(R.id.adView), b.adView);
	}
}
