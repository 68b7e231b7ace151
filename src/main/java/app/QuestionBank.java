/*
 * Holds a fixed table of multiple-choice cricket quiz questions and three integer counters, all as
 * public static fields that any code in the program can read and change. Two static initializer
 * blocks run once, top to bottom, when the class is first initialized. The first asks the platform
 * for four monospace font variants; the second zeroes the counters and builds the question table.
 * Nothing here reads the counters or the table afterwards, so how they advance is decided entirely
 * by the code that writes them; this class only supplies their starting values.
 */
package app;

import javax.microedition.lcdui.Font;

/**
 * Final, so it cannot be subclassed. It declares no instance fields or methods, so an instance
 * would carry nothing of its own, and all state lives in the static fields below.
 */
public final class QuestionBank 
{
	/**
	 * Starts at zero when the class initializes. Being static and non-final, one value is shared
	 * by every caller for as long as the class stays loaded, and any write is seen everywhere;
	 * nothing in this class changes it after the initializer.
	 */
	public static int timerTicks;
	/**
	 * Shared counter zeroed by the second static block, with no upper bound enforced here. If it
	 * is used to index quizQuestions, callers must keep it below quizQuestions.length, or the
	 * array access throws ArrayIndexOutOfBoundsException.
	 */
	public static int answeredCount;
	/**
	 * Third counter, zeroed alongside the other two. It is a separate field from answeredCount, so
	 * the two can hold different values; this class never copies one into the other, and any
	 * relation between them is set by the code that writes them.
	 */
	public static int answeredBeforeResume;
	/**
	 * Question table, one String array per row. Each row shown holds six strings: index 0 is the
	 * question, indexes 1 to 4 are the four choices and index 5 is the correct answer. The field
	 * has no initializer, so it is null until the second static block runs, but that block
	 * finishes during class initialization, so outside code already sees the filled table. It is
	 * not final, so a caller may swap in another table or overwrite single entries, and the change
	 * lasts while the class stays loaded.
	 */
	public static String quizQuestions[][];
	
	static
	{
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	}
	static {
		// Static int fields already start at 0. These assignments set the same values once, during
		// class initialization, and never run again, so a new round of play cannot rely on them to
		// reset the counters.
		timerTicks  = 0;
		answeredCount=0;
		answeredBeforeResume=0;
		// The answer is stored as text rather than as a choice number, so checking a pick means
		// comparing strings exactly. In row 4 the answer "Yuvraj singh" equals choice 2 character
		// for character, while "Yuvraj Singh" would fail equals. Numeric answers are text too,
		// such as "21,154", which Integer.parseInt rejects with NumberFormatException. Trailing
		// commas inside some rows are allowed in Java array initializers and add no element. The
		// table is not deduplicated: two rows ask for Sachin Tendulkar's 2010 run total with
		// different choices, and both answer "618".
		quizQuestions =new String[][]{			
			{"Who made the first century in T20 championship?","Brendon Mccullam",					"Adam Gilchrist",			"Sachin Tendulkar",							"Yuvraj Singh","Brendon Mccullam"},	
			{"The first century of second version of T20 at South Africa came from?","Adam Gilchrist","Ab Devilliers",			"Chris gayle",								"Brendon Mccullum","Ab Devilliers"},	
			{"First Six of T20-2009 by?","Suresh Raina",			"MS Dhoni",					"Yuvraj Singh",								"Abhishek Nayar","Abhishek Nayar"},
			{"How many centuries were scored during T20-2011?",		 "20"	,						"17",					"18",							"16","18"},
			{"First Hatrick of T20-2009 is by?","Laxmipathy Balaji",		"Yuvraj singh",					"RP Singh",							"Lasith Malinga",	"Yuvraj singh"},		
			{"First Four of T20 2009 is hit by?","Sanath Jayasurya",			"Yuvraj Singh",					"Adam Gilchrist",				"Matthew Hayden",		"Sanath Jayasurya"},	
			{"First Man of the match of T20 ?","Adam Gilchrist",		"Brendon Mccullam",					"Sachin tendulkar",			"Suresh Raina",		"Brendon Mccullam"},	
			{"First Man of the Match of T20-09?","Ab Devilliers",			"Adam Gilchrist",				"Sachin Tendulkar",				"Matthew Hayden"	,"Sachin Tendulkar"},
			{"First super over of T20 is bowled by?","Kamran Khan",				"Sohail Tanvir",					"Lasith Malinga",				"RP singh"	,"Kamran Khan"},	
			{"1000th boundary of T20 2009 is hit by?","Sachin Tendulkar",		"Sanath Jayasurya",						"Brendon Mccullum",				"Ab Devilliers","Ab Devilliers"},
			{"Only player who took two Hatricks in T20-2009?",	"Lasith Malinga",				"Brett Lee",					"Shane Warne",					"Yuvraj Singh"	,"Yuvraj Singh"},
			{"The player other than Yuvraj who made hat-trick in T20-2009?","Rohit Sharma",					"Suresh raina",						"Dilshan",							"Gautam gambhir","Rohit Sharma"},	
			{"First wicket of T20 09?",			"Sachin Tendulkar",					"Matthew Hayden",				"Gautam Gambhir",				"Thilan Thushara","Thilan Thushara"},
			{"Orange Cap Holder of T20 2009(It is given for the player who is the leading run scorer in the match.)?","Adam Gilchrist",		"Chris Gayle",			"Bryan Lara",					"Mathew Hayden","Mathew Hayden"},
			{"Orange Cap Holder of T20 2008?","Shaun Marsh",					"Suresh Raina",					"Sachin Tendulkar",				"Ricky Ponting","Shaun Marsh"},
			{"Purple Cap holder of T20 2009(It is given for the player who is the leading wicket taker in the match)",	"Brett Lee"		,	"R.P.Singh",	"Lasith Malinga",								"Tilakaratne Dilshan","R.P.Singh"},	
			{"Purple Cap holder of T20 2008?","RP Singh"		,					"Yuvraj Singh",					"Sohail Tanvir",				"harbhajan Singh","Sohail Tanvir"},	
			{"Highest Team Total of T20 2009?","209 runs"		,				"223 runs",					"198 runs",							"211 runs","211 runs"},	
			{	"Highest Team Total of T20-2008?"	,"240 Runs",				"233 Runs",					"219 Runs",								"200 Runs","240 Runs"},	
			{	"The first Indian who hit a century in T20?"	,"Suresh raina",				"Maneesh Pandey",		"Sachin Tendulkar",						"Ajinkya Rehane","Maneesh Pandey"},
			{	"Who won the first semi final in T20-09?"		,"Delhi Dare Evils",				"Mumbaia Indians",		"Decan Changers",						"Rajasthani Royul","Decan Changers"},
			{	"Who won the 2nd semifinal in T20-09?",	"Rajasthani Royul"	,						"Mumbaia Indians",		"Decan Changers",						"Royul Challenge Banglore","Royul Challenge Banglore"},	
			{	"Who hit maximum number of sixes in T20-09?","Adam Gilchrist",						"Suresh Raina",			"Sachin Tendulkar",						"Matthew Hayden","Adam Gilchrist"},	
			{	"How many sixes did Gilchrist hit in T20-09?","30"			,						"29"			,			"28"			,					"31","29"			},	
			{	"The player who hit maximum number of sixes in T20-09?"	,"Adam Gilchrist",				"Chris Gayle",			"Yuvraj Singh",							"Suresh Raina","Adam Gilchrist"},	
			{	"The batsman who hit maximum number of fours in T20-09?",	"Adam Gilchrist",		"Mathew Hayden"	,				"Sachin Tendulkar",							"Yuvraj Singh","Mathew Hayden"},	
			{	"The player who hit maximum number of sixes in T20-08?",	"Sanath Jayasuriya",		"Sachin Tendulkar",						"Shaun Marsh",					"Chris gayle"	,"Sanath Jayasuriya"},	
			{	"The batsman who hit maximum number of fours in T20-08?","Yuvraj Singh",		"Matthew Hayden"	,					"Virat Kohli"	,					"Gautam Gambhir","Gautam Gambhir"	},
			{	"First T20 is won by?"	,							"Chnnai Supreme Kings",			"Kings X Panjabi",								"Rajasthani Royul",			"Mumbaia Indians","Rajasthani Royul"},
			{	"T20-2009 is held in?"	,						"South Africa",				"London",					"India",					"Australia","South Africa",		},
			{	"T20-2009 is won by?",			"Mumbaia Indians"	,						"Decan Changers",		"Chnnai Supreme Kings",						"Kings X Panjabi","Decan Changers"},
			{	"Man of the match in the final of T20-2009 ?",	"Sachin Tendulkar"	,						"SL Malinga",						"Anil Kumble"	,				"Suresh Raina","Anil Kumble"},
			{	"How many runs were scored in T20-2011?"		,"10,128",					"21,154",			"20,897",							"19,675","21,154"		},
			{	"Who was selected as the Player of the tournament in T20-09?"	,"Suresh Raina",		"Adam Gilchrist",						"Gautam gambhir",						"Sachin tendulkar","Adam Gilchrist",},	
			{	"Man of the match in the final of T20-2008 ?"	,"Yusuf Pathan"			,	"Shaun Marsh",						"Swapnil Asnodkar",							"Mohammed Kaif","Yusuf Pathan"},	
			{	"Who was the only player to claim a hat-trick in T20-2011?","Lasith Malinga",					"Harbhajan Singh",					"Brett Lee",						"Amit Mishra","Amit Mishra"},	
			{	"Who is selected as the Player of the tournament in T20-08?"	,"Shaun Marsh",		"Shane Watson",						"Suresh Raina",						"Sachin Tendulkar","Shane Watson"},
			{	"Who was the captain of Rajasthani Royul in T20 2010?"	,"Shane warne"		,				"Rahul Dravid",						"Ravindra jadeja",						"Mohammed Kaif","Shane warne"},
			{	"The team that plunged to the lowest T20 total (i.e 58 runs)?",				"Mumbaia Indians"	,		"Delhi Dare Evil",					"Rajasthani Royul",								"Royul Challenge Banglore","Rajasthani Royul"},
			{	"The lowest Team total of T20-2008?"	,		"67"		,						"54"			,			"65"			,					"78","67"			},	
			{	"Most number of Man of the Match awards in T20-2008 won by?",		"Sachin Tendulkar"	,		"Suresh Raina",						"Adam Gilchrist",							"Shaun Marsh","Shaun Marsh"},	
			{	"How many wickets were taken during T20-2011?"	,		"1000"		,				"863"		,		"759",									"813","813"	},	
			{	"Who holds the record of most number of sixes in an innings in T20-08?","Yuvraj Singh",						"Brendon Mc Cullum",		"Virat Kohli",							"Suresh raina","Brendon Mc Cullum"},	
			{	"Which team conceded most number of extras in T20-2008?","Chnnai Supreme King"	,								"Royul Challenge Banglore",		"Kalkata Keight Roders",								"Mumbaia Indians","Kalkata Keight Roders"	},
			{	"How many sixes were hit by Chris Gayle in T20-2011?"	,		"50",				"36",						"44",									"55","44"	},	
			{	"Most catches in an innings of T20 is taken by?"	,			"Sachin Tendulkar"	,		"Suresh Raina",			"Yuvraj Singh",							"Gautam gambhir","Sachin Tendulkar"			},
			{	"Most number of catches in T20 2008 is taken by?"	,	"Sachin Tendulkar",		"Herchelle Gibbs"			,	"Yuvraj Singh",							"Suresh Raina","Suresh Raina"},				
			{	"Highest Partnership in T20-09 is between which players?","NV Ojha, GC Smith",								"Sachin tendulkar, Dwayn Bravo",						"Yuvraj Singh, Piyush Chawla",							"Adam Gilchrist, Pragyan Ojha","NV Ojha, GC Smith"},
			{	"Which team conceded most number of extras in T20-2009?",	"Delhi Dare Evil",	"Chnnai Supreme Kings",				"Rajasthani Royul",									"Kings X Panjabi","Chnnai Supreme Kings"},
			{	"Who became the first player to take a hat-trick in the T20?",	"Laxmipathy Balaji"	,	"Zaheer Khan",						"Shoaib Malik",										"Shane Warne","Laxmipathy Balaji"},	
			{	"Who hit the fastest century in T20 2010?","Yuvraj Singh"	,						"VVS Laxman",						"Gautam Gambhir",						 "Adam Gilchrist","Adam Gilchrist"},
			{	"In T20-3, How many teams were lead by overseas captain?","4",				"3",								"2",			"5","3"			},	
			{	"Which bowler has the record of hat-trick of wide balls?"	,"Dhawal Kulkarni"	,	"Zaheer Khan",					"Laxmipathy Balaji",					"Dale Steyn","Dhawal Kulkarni"},
			{	"Who is first cricketer to score 700 runs in T20?","Sachin Tendulkar"	,					"Suresh Raina",						"MS Dhoni",								"AB de villiers","Suresh Raina"},	
			{	"Who introduced the so called Mangoose bat in T20 2010?","Matthew Hayden"	,			"Adam Gilchrist",					"Chris Gayle",							"Yuvraj Singh","Matthew Hayden"},	
			{	"Who took the first hat-trick in T20 2010?","Laxmipathy Balaji",				"Praveen Kumar",										"Zaheer Khan",					"Sohail Tanvir"				,	"Praveen Kumar"},
			{	"Who scored first century in T20 in 2010?","Yusuf Pathan",				"Adam Gilchrist",								"Sachin Tendulkar",					"Suresh raina"				,	"Yusuf Pathan"},	
			{	"Who was the captain of Rajasthani Royul in T20 2010?",	"Shane warne"						,			"Rahul Dravid",						"Ravindra jadeja",						"Mohammed Kaif","Shane warne"},	
			{	"How many teams played in T20 2011?"			,				"9",			"10"				,			"8",				"7"			,					"10"			},	
			{	"Venue of the final match of T20 2011?","Chennai"						,			"Mumbai",							"Delhi",								"Cuttack","Chennai"},	
			{	"Most expensive player in T20 2011?","RP Singh"					,			"Gautam Gambhir",					"Sachin Tendulkar",						"Rahul Dravid","Gautam Gambhir"},	
			{	"Who won T20 2011?","Chnnai Supreme Kings"	,				"Kings X Panjabi",					"Mumbaia Indians"	,					"Delhi Dare Evil","Chnnai Supreme Kings"},	
			{	"Who was the captain of Kings X Panjabi T20 2011?","Yuvraj Singh"				,			"Adam Gilchrist",					"Mahela Jaywardhne"		,				"Kumar Sangkara","Adam Gilchrist"},
			{	"Who was the leading Wicket taker in T20 2011?"	,	"Zaheer Khan"				,		"Sohail Tanvir",					"SL Malinga",							"Shoaib Malik","SL Malinga"},
			{	"Who hit the biggest six in T20 2011?","Yuvraj Singh"							,	"Adam Gilchrist"		,			"Chris Gayle",							"Shahid Afridi","Adam Gilchrist"},	
			{	"Who was the man of the match in final of T20 2011?","Murli Vijay"					,	"Chris Gayle",						"Riddhiman Saha",						"Yuvraj Singh","Murli Vijay"},	
			{	"Who won the best commentator award in T20 2011?","Navjot Singh Siddhu"	,				"Ian Chappel",						"Ravi Shashtri",						"Sunil Gavaskar","Ravi Shashtri"},
			{	"Which player won best fielder award in T20 season 3?","Suresh Raina"			,			"Yuvraj Singh",							"Virat kohli",						"Mohammad kaif","Suresh Raina"},	
			{	"Who was awarded Best Captain in T20 2011?",	"Virendra Sehwag"						,	"Adam Gilchrist",				"Sachin Tendulkar",					"Brendon Mccullum","Sachin Tendulkar"},	
			{	"What was the highest score by a team in T20 2010?"		,	"246 runs",			"209 runs",			"215 runs",					"200 runs","246 runs"},	
			{	"Who won the T20 2010?"				,							"Kings X Panjabi",					"Chnnai Supreme Kings",						"Kalkata Keight Roders",			"Mumbaia Indians","Chnnai Supreme Kings"},
			{	"Who was the man of the match in T20 2010 finals?"		,						"Suresh Raina",				"Sachin Tendulkar",						"Sanath Jaysurya",						"Swapnil Asnodkar","Suresh Raina"	},
			{	"How many runs did Sachin Tendulkar score in T20 2010?"		,		"660",		"619"		,			"618"	,								"630","618"},	
			{	"Highest Partnership for any wicket in T20 is between?"	,				"Sachin Tendulkar,Ankeet Chavan",	"Adam Gilchrist,V.V.S.Laxman"	,		"MS Dhoni,R Ashwin",					"Jacques Kallis,Virat Kohli","Adam Gilchrist,V.V.S.Laxman"},
			{	"Who hit maximum sixes in T20 2010?",							"Adam Gilchrist",			"Yuvraj Singh"			,				"Sachin Tendulkar",						"Robin Uthappa","Robin Uthappa"},
			{	"How many pairs of brothers played in T20 2010?"		,				"4",			"6",				"3"		,							"5","4"},	
			{	"Which bowler conceded most runs in T20 season 3?"		,				"Zaheer Khan",					"Ravi Bopara",					"Abhinav Mukund",							"Ishant Sharma","Ravi Bopara"},	
			{	"Who has scored most runs in all 4 seasons of T20 championship?",	"Sachin Tendulkar",		"Adam Gilchrist",				"Suresh Raina",							"SE Marsh","Suresh Raina"},	
			{	"Who has taken most wickets in all 4 seasons of T20 Championship?",	"Lasitha Malinga",		"RP Singh",						"Zaheer Khan",							"Sohail Tanvir","RP Singh"},	
			{	"Who was the Man of the Series in T20 2011?",			"Chris Gayle",							"Matthew hayden",				"Sachin Tendulkar",							"Virendra Sehwag","Chris Gayle"},	
			{	"Who took most wickets in T20 2011?"		,				"RP Singh"	,						"Sohail Tanvir",				"Praveen Kumar",							"Lasitha Malinga","Lasitha Malinga"},
			{	"Who took most wickets in T20 2009?",		"RP Singh"	,								"Zaheer Khan",					"Shoaib Malik",							"Sourav Ganguly","RP Singh"	},				
			{	"Who took most wickets in T20 2008?",		"Lasith Malinga"	,							"Yuvraj Singh",					"Sohail Tanvir",						"Dale Steyn","Sohail Tanvir"},	
			{	"Where was the venue of T20 2009 finals?","Navi Mumbai, India"	,						"Johannesberg, South Africa",	"Chennai, India",						"st. Petesberg, South Africa","Johannesberg, South Africa"},				
			{	"Who scored most runs in T20 2008?"		,					"SE Marsh"	,					"Suresh Raina",					"Sachin Tendulkar",						"Matthew Hayden","SE Marsh"	},		
			{	"What is number of wickets taken by a same bowler in all 4 seasons of T20?", "62"		,		"61"			,		"63"					,						"64","64"},			
			{	"How many sixes did Adam gilchrist hit in T20 2008?"		,				"29",		"30"	,			"33"	,							"23","29"},	
			{	"Which was the runner up team in T20 2009?"		,					"Chnnai Supreme Kings",	"Mumbaia Indians",				"Royul Challenge Banglore",				"Decan Changers","Royul Challenge Banglore"},	
			{	"How many wickets did RP Singh take in T20 2009?"		,				"22",	"23"		,				"24",							"25","23"},			
			{	"How many wickets did Sohail Tanvir Claim in T20 2008?"		,					"21",		"20",				"23",							"22","22"},		
			{	"What was the best score of Shaun Marsh in T20 2008?",								"108"	,		"79",			"100",									"115","115"},	
			{	"How much did Chris Gayle score in T20 2011?",									"599",		"608",				"615",								"600","608"},	
			{	"Who was the Indian player who made second most Runs in T20 2011?",	"Sachin Tendulkar",			"Suresh Raina",		"Virat Kohli",							"Yuvraj Singh","Virat Kohli"},	
			{	"How many runs did Virat Kohli collected in T20 2011?",								"557",	"590",		"600",									"605","557"},	
			{	"When T20 2012 is commencing?"		,												"2nd April"	,		"3rd April",								"4th April",			"5th April","4th April"}	,		
			{	"How many runs Gautam Gambhir made in T20 2008?",								"535"	,		"538",			"534",									"560","534"},	
			{	"Who was the most wicket getter Indian Bowler in T20 2008?",		"Zaheer Khan",	"R Aswin",			"Sreesanth",							"Yuvraj Singh","Sreesanth"},	
			{	"How many runs did Sachin Tendulkar score in T20 2010?",							"616"	,		"620",			"618",									"615","618"},	
			{	"How many wickets Pragyan Ojha collected in T20 2010?",									"20"	,		"21",			"22",									"23","21"},	
			{	"Who was the highest scoring Indian Player in T20 2008?",		"Virat Kohli",			"Gautam Gambhir",		"Suresh raina",							"Sachin Tendulkar","Gautam Gambhir"}	
			
		};
		
	}
	
}
