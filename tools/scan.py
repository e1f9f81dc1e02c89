#!/usr/bin/env python3
"""The scan: compiles the whole tree with build-excluded.txt ignored and writes every error by file.

Kotlin: kotlinc over every .kt file (with the .java files visible), through Maven with an empty
exclusion list, so it reports every Kotlin error in one run.
Java: javac over every .java file alone (Kotlin classes of the last green build on its class
path); an error that only names a class defined in Kotlin is set aside.

Writes target/scan/errors.tsv (file, line, kind, message), target/scan/files.txt (the files
with errors of their own) and prints the error count for each part of ../shared/parts.tsv.
Usage: python3 tools/scan.py [--java-only | --kotlin-only]
"""
import collections, fnmatch, glob, os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
OUT = os.path.join(TARGET, 'scan')
SRC = os.path.join(BASE, 'src', 'main', 'java')
SCAN_SRC = os.path.join(TARGET, 'scan-src')
KOTLIN_ERROR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.kt):(\d+):(\d+) (.*)$')
JAVAC_ERROR = re.compile(r'^(/\S+?\.java):(\d+): error: (.*)$')


def rel(path):
    for root in (SCAN_SRC, os.path.join(TARGET, 'selected-src'), SRC):
        if path.startswith(root + '/'):
            return path[len(root) + 1:]
    return os.path.relpath(path, BASE)


def scan_kotlin():
    os.makedirs(OUT, exist_ok=True)
    # The Kotlin run below clears target/classes; javac later needs the last green build's classes.
    green = os.path.join(OUT, 'green-classes')
    if os.path.isdir(os.path.join(TARGET, 'classes')):
        subprocess.run(['rm', '-rf', green], check=True)
        subprocess.run(['cp', '-a', os.path.join(TARGET, 'classes'), green], check=True)
    empty = os.path.join(OUT, 'no-exclusions.txt')
    open(empty, 'w').close()
    log = os.path.join(OUT, 'kotlin.log')
    with open(log, 'w') as f:
        subprocess.run(['mvn', '-B', 'compile', '-Dsources.excludes=' + empty, '-Dselected.src=' + SCAN_SRC],
                       cwd=BASE, stdout=f, stderr=subprocess.STDOUT)
    errors, seen = [], set()
    for line in open(log, encoding='utf-8', errors='replace'):
        m = KOTLIN_ERROR.match(line.rstrip('\n'))
        if m and m.group(0) not in seen:  # Maven prints each error twice
            seen.add(m.group(0))
            errors.append((rel(m.group(1)), int(m.group(2)), 'kotlin', m.group(4)))
    return errors


def kotlin_defined():
    """Simple names of the classes and file facades that the Kotlin files define, and their packages."""
    names, packages = set(), set()
    decl = re.compile(r'^\s*(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inner|value|fun|final)\s+)*'
                      r'(?:class|interface|object)\s+([A-Za-z_][A-Za-z0-9_]*)', re.M)
    for path in glob.glob(os.path.join(SRC, '**', '*.kt'), recursive=True):
        text = open(path, encoding='utf-8', errors='replace').read()
        names.update(decl.findall(text))
        base = os.path.basename(path)[:-3].split('.')[0]
        names.add(base + 'Kt')
        m = re.search(r'@file:JvmName\("([^"]+)"\)', text)
        if m:
            names.add(m.group(1))
        pm = re.search(r'^package\s+([\w.]+)', text, re.M)
        if pm:
            packages.add(pm.group(1))
    return names, packages


def scan_java():
    os.makedirs(OUT, exist_ok=True)
    cp_file = os.path.join(OUT, 'classpath.txt')
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file,
                    '-Dmdep.includeScope=compile'], cwd=BASE, check=True)
    green = os.path.join(OUT, 'green-classes')
    classes = green if os.path.isdir(green) else os.path.join(TARGET, 'classes')
    classpath = open(cp_file).read().strip() + os.pathsep + classes
    lombok = glob.glob(os.path.expanduser('~/.m2/repository/org/projectlombok/lombok/*/lombok-*.jar'))
    files = sorted(glob.glob(os.path.join(SRC, '**', '*.java'), recursive=True)
                   + glob.glob(os.path.join(BASE, 'stubs', '**', '*.java'), recursive=True)
                   + glob.glob(os.path.join(TARGET, 'generated-sources', 'r', '**', '*.java'), recursive=True))
    args = os.path.join(OUT, 'javac.args')
    with open(args, 'w') as f:
        f.write('\n'.join(['-d', os.path.join(OUT, 'javac-classes'), '-cp', classpath, '-Xprefer:source',
                           '-Xmaxerrs', '10000000', '-nowarn', '-encoding', 'UTF-8', '--release', '17']
                          + (['-processorpath', lombok[0]] if lombok else ['-proc:none'])
                          + files) + '\n')
    log = os.path.join(OUT, 'javac.log')
    with open(log, 'w') as f:
        subprocess.run(['javac', '-J-Xmx10g', '-J-Xss16m', '@' + args], cwd=BASE, stdout=f, stderr=subprocess.STDOUT)
    names, packages = kotlin_defined()
    errors, aside = [], 0
    lines = open(log, encoding='utf-8', errors='replace').read().split('\n')
    for i, line in enumerate(lines):
        m = JAVAC_ERROR.match(line)
        if not m:
            continue
        msg = m.group(3)
        detail = ' '.join(l.strip() for l in lines[i + 1:i + 5] if l.strip().startswith(('symbol:', 'location:')))
        sym = re.search(r'symbol:\s+(?:class|variable|method)\s+([A-Za-z_][A-Za-z0-9_]*)', detail)
        pkg = re.match(r'package ([\w.]+) does not exist', msg)
        if (sym and 'class' in detail.split(sym.group(1))[0][-8:] and sym.group(1) in names) or \
                (pkg and pkg.group(1) in packages) or \
                (pkg and pkg.group(1).rsplit('.', 1)[-1] in names):
            aside += 1
            continue
        errors.append((rel(m.group(1)), int(m.group(2)), 'java', (msg + ' ' + detail).strip()))
    subprocess.run(['rm', '-rf', green], check=True)
    print(f'javac: {aside} errors set aside (they name Kotlin-defined classes only)')
    return errors


def parts():
    path = os.path.join(BASE, '..', 'shared', 'parts.tsv')
    if not os.path.exists(path):
        return []
    rows = [l.rstrip('\n').split('\t') for l in open(path)][1:]
    return [(r[0], r[3].split()) for r in rows if len(r) >= 4]


def part_of(path, table):
    folder, name = os.path.split(path)
    for part, patterns in table:
        for p in patterns:
            if p.endswith('/'):
                if (path + '/').startswith(p) or path.startswith(p):
                    return part
            elif '*' in p:
                if os.path.dirname(p) == folder and fnmatch.fnmatch(name, os.path.basename(p)):
                    return part
            elif os.path.dirname(p) == folder and name.startswith(os.path.basename(p)):
                return part
    return 'other'


def main():
    mode = sys.argv[1] if len(sys.argv) > 1 else ''
    errors = []
    if mode != '--java-only':
        errors += scan_kotlin()
    else:
        errors += [e for e in read_errors() if e[2] == 'kotlin']
    if mode != '--kotlin-only':
        errors += scan_java()
    else:
        errors += [e for e in read_errors() if e[2] == 'java']
    with open(os.path.join(OUT, 'errors.tsv'), 'w') as f:
        for e in errors:
            f.write('\t'.join(map(str, e)).replace('\n', ' ') + '\n')
    files = sorted({e[0] for e in errors})
    open(os.path.join(OUT, 'files.txt'), 'w').write(''.join(p + '\n' for p in files))
    table = parts()
    count, nfiles = collections.Counter(), collections.defaultdict(set)
    for e in errors:
        p = part_of(e[0], table)
        count[p] += 1
        nfiles[p].add(e[0])
    print(f'{"part":<26}{"errors":>9}{"files":>8}')
    for part, _ in table + [('other', None)]:
        if count[part] or part != 'other':
            print(f'{part:<26}{count[part]:>9}{len(nfiles[part]):>8}')
    print(f'{"total":<26}{len(errors):>9}{len(files):>8}')


def read_errors():
    path = os.path.join(OUT, 'errors.tsv')
    if not os.path.exists(path):
        return []
    out = []
    for line in open(path, encoding='utf-8'):
        f, l, k, m = line.rstrip('\n').split('\t', 3)
        out.append((f, int(l), k, m))
    return out


if __name__ == '__main__':
    main()
